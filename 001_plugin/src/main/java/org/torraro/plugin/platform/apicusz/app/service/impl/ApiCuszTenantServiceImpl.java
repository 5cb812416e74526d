/*
 * Registers an empty Spring service bean for ApiCuszTenantService, which declares no methods.
 */
package org.torraro.plugin.platform.apicusz.app.service.impl;

import org.torraro.plugin.platform.apicusz.app.service.ApiCuszTenantService;
import org.springframework.stereotype.Service;

@Service
public class ApiCuszTenantServiceImpl implements ApiCuszTenantService {
}
