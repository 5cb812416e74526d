package org.torraro.plugin.platform.org.api.dto;

/**
 * Named by a repository interface that nothing implements; it holds no members yet.
 */
public class InvOrganizationDTO {
}
