CREATE TABLE IF NOT EXISTS hpfm_purchase_organization (
    purchase_org_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    tenant_id BIGINT NOT NULL,
    organization_code VARCHAR(30) NOT NULL,
    organization_name VARCHAR(150) NOT NULL,
    source_code VARCHAR(30),
    external_system_code VARCHAR(30),
    enabled_flag TINYINT NOT NULL DEFAULT 1,
    object_version_number BIGINT NOT NULL DEFAULT 1,
    creation_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    created_by BIGINT DEFAULT -1,
    last_update_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    last_updated_by BIGINT DEFAULT -1,
    UNIQUE KEY hpfm_purchase_organization_u1 (organization_code, tenant_id, source_code)
);

CREATE TABLE IF NOT EXISTS hpfm_pur_organization_es (
    pur_org_es_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    external_system_code VARCHAR(30) NOT NULL,
    purchase_org_id BIGINT NOT NULL,
    es_purchase_org_id VARCHAR(60),
    es_purchase_org_code VARCHAR(60),
    data_version BIGINT,
    tenant_id BIGINT NOT NULL,
    object_version_number BIGINT NOT NULL DEFAULT 1,
    creation_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    created_by BIGINT DEFAULT -1,
    last_update_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    last_updated_by BIGINT DEFAULT -1,
    UNIQUE KEY hpfm_pur_organization_es_u1 (external_system_code, es_purchase_org_id, es_purchase_org_code)
);
