/*
 * Interface that declares no methods, so it serves only as a type.
 */
package org.torraro.plugin.platform.mdm.app.service;

public interface UomTypeEsService {
}
