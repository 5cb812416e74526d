/*
 * Rebuilds API customization records from the older range, range-point and range-rule tables.
 * dataRepair loads every range, splits them into batches of 100, and for each batch preloads the
 * batch's points, range rules and referenced rules into a CustomizeDataCache, so per-range work
 * needs no further queries. repairRangeData then pairs each point of a range with each of its
 * range rules and derives a code for the pair. It skips pairs whose code the ApiCuszService
 * rejects and creates the rest through generateApiCusz. Every step appends to a text report that
 * is logged and returned.
 */
package org.torraro.plugin.platform.apicusz.app.service.impl;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.ListUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.torraro.core.base.BaseConstants;
import org.torraro.mybatis.domian.Condition;
import org.torraro.mybatis.util.Sqls;
import org.torraro.plugin.platform.apicusz.api.dto.ApiCuszCreateDTO;
import org.torraro.plugin.platform.apicusz.api.dto.ApiCuszDTO;
import org.torraro.plugin.platform.apicusz.app.service.ApiCuszService;
import org.torraro.plugin.platform.apicusz.app.service.CuszDataRepairService;
import org.torraro.plugin.platform.apicusz.domain.entity.CustomizeRange;
import org.torraro.plugin.platform.apicusz.domain.entity.CustomizeRangePoint;
import org.torraro.plugin.platform.apicusz.domain.entity.CustomizeRangeRule;
import org.torraro.plugin.platform.apicusz.domain.entity.CustomizeRule;
import org.torraro.plugin.platform.apicusz.domain.repository.CustomizeRangePointRepository;
import org.torraro.plugin.platform.apicusz.domain.repository.CustomizeRangeRepository;
import org.torraro.plugin.platform.apicusz.domain.repository.CustomizeRangeRuleRepository;
import org.torraro.plugin.platform.apicusz.domain.repository.CustomizeRuleRepository;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 数据修复 服务
 * <p>文件名称: CuszDataRepairServiceImpl</p>
 */
@Service
public class CuszDataRepairServiceImpl implements CuszDataRepairService {

    private static final Logger LOGGER = LoggerFactory.getLogger(CuszDataRepairServiceImpl.class);

    /**
     * Both templates take range, range point and range rule values in that order. The code
     * template uses the range id and the name template uses the range description, so range 5,
     * point 12, range rule 40 gives REPAIR-5-12-40.
     */
    private static final String NEW_API_CUSZ_CODE_TEMPLATE = "REPAIR-%s-%s-%s";
    private static final String NEW_API_CUSZ_NAME_TEMPLATE = "数据修复[REPAIR-%s-%s-%s]";

    private final ApiCuszService apiCuszService;
    private final CustomizeRuleRepository customizeRuleRepository;
    private final CustomizeRangeRepository customizeRangeRepository;
    private final CustomizeRangePointRepository customizeRangePointRepository;
    private final CustomizeRangeRuleRepository customizeRangeRuleRepository;

    @Autowired
    public CuszDataRepairServiceImpl(ApiCuszService apiCuszService,
                                     CustomizeRuleRepository customizeRuleRepository,
                                     CustomizeRangeRepository customizeRangeRepository,
                                     CustomizeRangePointRepository customizeRangePointRepository,
                                     CustomizeRangeRuleRepository customizeRangeRuleRepository) {

        this.apiCuszService = apiCuszService;

        this.customizeRuleRepository = customizeRuleRepository;
        this.customizeRangeRepository = customizeRangeRepository;
        this.customizeRangePointRepository = customizeRangePointRepository;
        this.customizeRangeRuleRepository = customizeRangeRuleRepository;
    }

    /**
     * Runs the whole repair in one transaction that rolls back on any exception reaching it.
     * Per-pair failures are caught inside repairRangeData and only recorded, so one bad pair does
     * not end the run.
     */
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
    @Override
    public String dataRepair() {
        StringBuilder resultMessage = new StringBuilder("开始进行数据修复").append("\r\n");

        // An empty table ends the repair at once with a short report and no further queries.
        List<CustomizeRange> customizeRanges = this.customizeRangeRepository.selectAll();
        if (CollectionUtils.isEmpty(customizeRanges)) {
            resultMessage.append("查询到的个性化范围数据为空，完成数据修复.");
            return resultMessage.toString();
        }

        // Ranges are handled in batches of 100 so each cache load filters on at most 100 range
        // ids; 250 ranges give batches of 100, 100 and 50 and three cache loads. Ranges within a
        // batch are separated by a blank line, while batch results are joined with no separator.
        String repairMessage = ListUtils.partition(customizeRanges, 100).stream().map(subCustomizeRanges -> {
            CustomizeDataCache customizeDataCache = this.initCustomizeDataCache(subCustomizeRanges);

            return subCustomizeRanges.stream().map(customizeRange -> this.repairRangeData(customizeRange, customizeDataCache)).collect(Collectors.joining("\r\n\r\n"));
        }).collect(Collectors.joining(""));
        resultMessage.append(repairMessage);
        resultMessage.append("完成数据修复");

        String message = resultMessage.toString();
        // The same report is logged at debug level and returned to the caller.
        LOGGER.debug(message);

        return message;
    }

    /**
     * Builds the report for one range using only the preloaded cache. A range with no points or no
     * range rules is reported and left alone. Otherwise every point is paired with every range
     * rule, so 2 points and 3 rules give 6 attempts.
     */
    private String repairRangeData(CustomizeRange customizeRange, CustomizeDataCache customizeDataCache) {
        StringBuilder resultMessage = new StringBuilder("开始修复个性化范围：[")
                .append(customizeRange.getDescription()).append("]").append("\r\n");

        Long rangeId = customizeRange.getRangeId();
        // The cache returns null for a range with no rows, which isEmpty treats the same as an
        // empty list.
        List<CustomizeRangePoint> customizeRangePoints = customizeDataCache.getRangePoints(rangeId);
        if (CollectionUtils.isEmpty(customizeRangePoints)) {
            resultMessage.append("个性化范围对应的切入点为空，处理完成.");
            return resultMessage.toString();
        }

        List<CustomizeRangeRule> customizeRangeRules = customizeDataCache.getRangeRules(rangeId);
        if (CollectionUtils.isEmpty(customizeRangeRules)) {
            resultMessage.append("个性化范围对应的规则为空，处理完成.");
            return resultMessage.toString();
        }

        resultMessage.append("共有个性化切入点 [").append(customizeRangePoints.size()).append("]个").append("\r\n")
                .append("共有个性化规则 [").append(customizeRangeRules.size()).append("]个").append("\r\n");

        for (CustomizeRangePoint customizeRangePoint : customizeRangePoints) {
            for (CustomizeRangeRule customizeRangeRule : customizeRangeRules) {
                // The try sits inside both loops so that an exception from one pair is written to
                // the report and the loops go on with the next pair.
                try {
                    resultMessage.append("开始处理：").append("\r\n")
                            .append("个性化切入点关系ID: [").append(customizeRangePoint.getRangePointId()).append("]").append("\r\n")
                            .append("个性化规则关系ID: [").append(customizeRangeRule.getRangeRuleId()).append("]").append("\r\n");

                    CustomizeRule customizeRule = customizeDataCache.getRule(customizeRangeRule.getRuleId());
                    // A range rule whose rule id was not found during cache loading is reported
                    // and skipped.
                    if (Objects.isNull(customizeRule)) {
                        resultMessage.append("对应的规则ID: [").append(customizeRangeRule.getRuleId()).append("]的规则不存在").append("\r\n");
                        continue;
                    }

                    // The code depends only on the three ids, so running the repair again derives
                    // the same code for the same pair.
                    String customizeCode = String.format(NEW_API_CUSZ_CODE_TEMPLATE,
                            customizeRange.getRangeId(),
                            customizeRangePoint.getRangePointId(),
                            customizeRangeRule.getRangeRuleId());

                    // A false answer from validateCustomizeCode is reported as an already repaired
                    // pair and nothing is created, which keeps repeated runs from creating
                    // duplicates.
                    if (!this.apiCuszService.validateCustomizeCode(customizeCode)) {
                        resultMessage.append("数据已经修复，修复的个性化编码为: [").append(customizeCode).append("]").append("\r\n");
                        continue;
                    }

                    ApiCuszCreateDTO createDTO = this.generateApiCusz(customizeRange, customizeRangePoint, customizeRangeRule, customizeRule);
                    // Records are created under the default tenant id; the range's own tenant is
                    // passed separately as applyTenantIds in generateApiCusz.
                    ApiCuszDTO apiCuszDTO = this.apiCuszService.create(BaseConstants.DEFAULT_TENANT_ID, createDTO);
                    resultMessage.append("新创建的API个性化编码为：").append(apiCuszDTO.getCustomizeCode()).append("\r\n");
                } catch (Exception e) {
                    resultMessage.append("数据修复时出现异常: [").append(ExceptionUtils.getRootCauseMessage(e)).append("]").append("\r\n");
                }
            }
        }
        return resultMessage.toString();
    }

    /**
     * Maps one pair onto a create request. The point supplies the service, package, class, method
     * and arguments, and the rule supplies position, sync flag, content type and content. The code
     * is formatted from the same template and ids as in repairRangeData, so both places must
     * change together or the existence check will test a different code than the one created.
     */
    private ApiCuszCreateDTO generateApiCusz(@Nonnull CustomizeRange range,
                                             @Nonnull CustomizeRangePoint rangePoint,
                                             @Nonnull CustomizeRangeRule rangeRule,
                                             @Nonnull CustomizeRule rule) {
        ApiCuszCreateDTO createDTO = new ApiCuszCreateDTO();

        createDTO.setCustomizeCode(String.format(NEW_API_CUSZ_CODE_TEMPLATE, range.getRangeId(), rangePoint.getRangePointId(), rangeRule.getRangeRuleId()));
        createDTO.setCustomizeName(String.format(NEW_API_CUSZ_NAME_TEMPLATE, range.getDescription(), rangePoint.getRangePointId(), rangeRule.getRangeRuleId()));

        createDTO.setServiceName(rangePoint.getServiceName());
        createDTO.setPackageName(rangePoint.getPackageName());
        createDTO.setClassName(rangePoint.getClassName());
        createDTO.setMethodName(rangePoint.getMethodName());
        createDTO.setMethodArgs(rangePoint.getMethodArgs());

        createDTO.setCustomizePosition(rule.getRulePosition());
        createDTO.setSyncFlag(rule.getSyncFlag());
        createDTO.setContentType(rule.getTypeCode());
        createDTO.setCustomizeContent(rule.getTypeValue());

        // A range without a tenant id leaves applyTenantIds unset instead of a singleton holding
        // null.
        if (Objects.nonNull(range.getTenantId())) {
            createDTO.setApplyTenantIds(Collections.singleton(range.getTenantId()));
        }

        return createDTO;
    }

    /**
     * 初始化个性化切入点、规则等基础数据
     *
     * @param customizeRanges 个性化范围数据
     * @return 个性化数据缓存
     */
    private CustomizeDataCache initCustomizeDataCache(@Nonnull List<CustomizeRange> customizeRanges) {
        // Null range ids are dropped before they reach the IN filters.
        Set<Long> rangeIds = customizeRanges.stream().map(CustomizeRange::getRangeId)
                .filter(Objects::nonNull).collect(Collectors.toSet());

        // A null result from the repository is replaced by an empty list, so the grouped map is
        // simply empty. Grouping by range id lets repairRangeData fetch a range's points with one
        // map lookup.
        Map<Long, List<CustomizeRangePoint>> customizeRangePointCache = Optional.ofNullable(this.customizeRangePointRepository
                .selectByCondition(Condition.builder(CustomizeRangePoint.class)
                        .where(Sqls.custom().andIn("rangeId", rangeIds))
                        .build())).orElse(Collections.emptyList())
                .stream().collect(Collectors.groupingBy(CustomizeRangePoint::getRangeId));

        // The range rules are also kept as a flat list, because the rule ids below are taken from
        // it.
        List<CustomizeRangeRule> customizeRangeRules = Optional.ofNullable(this.customizeRangeRuleRepository
                .selectByCondition(Condition.builder(CustomizeRangeRule.class)
                        .where(Sqls.custom().andIn("rangeId", rangeIds))
                        .build())).orElse(Collections.emptyList());

        Map<Long, List<CustomizeRangeRule>> customizeRangeRuleCache = customizeRangeRules
                .stream().collect(Collectors.groupingBy(CustomizeRangeRule::getRangeId));

        // Rule ids are collected from the loaded range rules, so only rules that are actually
        // referenced are loaded, each once.
        List<Long> ruleIds = customizeRangeRules.stream().map(CustomizeRangeRule::getRuleId).distinct().collect(Collectors.toList());
        // Rule ids are queried in chunks of 1000 to bound the size of each IN list, empty chunk
        // results are dropped, and the rows are indexed by rule id. toMap throws
        // IllegalStateException if two loaded rows share a rule id.
        Map<Long, CustomizeRule> customizeRuleCache = ListUtils.partition(ruleIds, 1000).stream()
                .map(subRuleIds -> customizeRuleRepository.selectByCondition(Condition.builder(CustomizeRule.class)
                        .where(Sqls.custom().andIn("ruleId", subRuleIds))
                        .build())).filter(CollectionUtils::isNotEmpty).flatMap(Collection::stream)
                .collect(Collectors.toMap(CustomizeRule::getRuleId, t -> t));

        return new CustomizeDataCache(customizeRangePointCache, customizeRangeRuleCache, customizeRuleCache);
    }

    /**
     * Read-only holder of one batch's preloaded data, keyed by range id or rule id. Each getter
     * returns null for a key with no loaded rows, and callers check for that.
     */
    private static class CustomizeDataCache {
        private final Map<Long, List<CustomizeRangePoint>> customizeRangePointCache;
        private final Map<Long, List<CustomizeRangeRule>> customizeRangeRuleCache;
        private final Map<Long, CustomizeRule> customizeRuleCache;

        public CustomizeDataCache(Map<Long, List<CustomizeRangePoint>> customizeRangePointCache,
                                  Map<Long, List<CustomizeRangeRule>> customizeRangeRuleCache,
                                  Map<Long, CustomizeRule> customizeRuleCache) {

            this.customizeRangePointCache = customizeRangePointCache;
            this.customizeRangeRuleCache = customizeRangeRuleCache;
            this.customizeRuleCache = customizeRuleCache;
        }

        public List<CustomizeRangePoint> getRangePoints(Long rangeId) {
            return this.customizeRangePointCache.get(rangeId);
        }

        public List<CustomizeRangeRule> getRangeRules(Long rangeId) {
            return this.customizeRangeRuleCache.get(rangeId);
        }

        public CustomizeRule getRule(Long ruleId) {
            return this.customizeRuleCache.get(ruleId);
        }
    }
}
