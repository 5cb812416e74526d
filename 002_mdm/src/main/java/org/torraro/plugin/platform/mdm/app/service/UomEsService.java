/*
 * Contract for bulk create-or-update of units of measure from UomVO records, returning the results
 * as a list of ItfBaseBO.
 */
package org.torraro.plugin.platform.mdm.app.service;

import java.util.List;

import org.torraro.plugin.platform.mdm.domain.bo.ItfBaseBO;
import org.torraro.plugin.platform.mdm.domain.vo.UomVO;

public interface UomEsService {
    /**
     * 批量创建更新uom
     * @param uomVOs
     * @return
     */
    List<ItfBaseBO> batchSaveByItf(List<UomVO> uomVOs);
}
