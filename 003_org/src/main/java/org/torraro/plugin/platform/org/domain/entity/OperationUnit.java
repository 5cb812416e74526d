package org.torraro.plugin.platform.org.domain.entity;

/**
 * Named by a repository interface that nothing implements; it holds no members yet.
 */
public class OperationUnit {
}
