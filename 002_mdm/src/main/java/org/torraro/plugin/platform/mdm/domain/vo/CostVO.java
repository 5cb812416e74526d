package org.torraro.plugin.platform.mdm.domain.vo;

/**
 * 成本中心接口数据. Unused: only CostCenterService names it.
 */
public class CostVO {
}
