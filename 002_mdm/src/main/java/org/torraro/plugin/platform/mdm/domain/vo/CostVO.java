package org.torraro.plugin.platform.mdm.domain.vo;

/**
 * 成本中心接口数据. No job uses it: only CostCenterService names it.
 */
public class CostVO {
}
