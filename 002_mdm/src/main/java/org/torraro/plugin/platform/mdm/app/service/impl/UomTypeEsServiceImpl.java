/*
 * Empty service bean implementing UomTypeEsService, with no members of its own.
 */
package org.torraro.plugin.platform.mdm.app.service.impl;

import org.torraro.plugin.platform.mdm.app.service.UomTypeEsService;
import org.springframework.stereotype.Service;

@Service
public class UomTypeEsServiceImpl implements UomTypeEsService {

}
