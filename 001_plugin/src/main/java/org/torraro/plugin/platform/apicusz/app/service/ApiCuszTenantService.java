package org.torraro.plugin.platform.apicusz.app.service;

/**
 * ApiCuszTenantService
 */
public interface ApiCuszTenantService {
}
