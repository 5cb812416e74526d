-- API customization plug-in tables (MariaDB)

CREATE TABLE IF NOT EXISTS hpfm_api_cusz (
    customize_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    customize_code VARCHAR(60) NOT NULL,
    customize_name VARCHAR(240) NOT NULL,
    service_name VARCHAR(60) NOT NULL,
    package_name VARCHAR(240) NOT NULL,
    class_name VARCHAR(180) NOT NULL,
    method_name VARCHAR(180) NOT NULL,
    method_args VARCHAR(1000),
    method_return VARCHAR(480),
    customize_position VARCHAR(30) NOT NULL,
    sync_flag TINYINT NOT NULL DEFAULT 1,
    customize_status VARCHAR(30) NOT NULL DEFAULT 'UN_APPLIED',
    tenant_id BIGINT NOT NULL DEFAULT 0,
    object_version_number BIGINT NOT NULL DEFAULT 1,
    creation_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    created_by BIGINT DEFAULT -1,
    last_update_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    last_updated_by BIGINT DEFAULT -1,
    UNIQUE KEY hpfm_api_cusz_u1 (customize_code)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS hpfm_api_cusz_tl (
    customize_id BIGINT NOT NULL,
    lang VARCHAR(30) NOT NULL,
    customize_name VARCHAR(240),
    tenant_id BIGINT,
    PRIMARY KEY (customize_id, lang)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS hpfm_api_cusz_content (
    customize_content_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    customize_id BIGINT NOT NULL,
    content_type VARCHAR(30) NOT NULL,
    customize_content LONGTEXT NOT NULL,
    version_number INT NOT NULL,
    current_version_flag TINYINT(1) NOT NULL DEFAULT 1,
    tenant_id BIGINT NOT NULL DEFAULT 0,
    object_version_number BIGINT NOT NULL DEFAULT 1,
    creation_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    created_by BIGINT DEFAULT -1,
    last_update_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    last_updated_by BIGINT DEFAULT -1,
    UNIQUE KEY hpfm_api_cusz_content_u1 (customize_id, version_number)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS hpfm_api_cusz_tenant (
    customize_tenant_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    customize_id BIGINT NOT NULL,
    apply_tenant_id BIGINT NOT NULL,
    tenant_id BIGINT NOT NULL DEFAULT 0,
    object_version_number BIGINT NOT NULL DEFAULT 1,
    creation_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    created_by BIGINT DEFAULT -1,
    last_update_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    last_updated_by BIGINT DEFAULT -1,
    UNIQUE KEY hpfm_api_cusz_tenant_u1 (customize_id, apply_tenant_id)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS hpfm_api_cusz_log (
    customize_log_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    customize_id BIGINT NOT NULL,
    apply_status VARCHAR(30) NOT NULL,
    log_content LONGTEXT,
    tenant_id BIGINT NOT NULL DEFAULT 0,
    object_version_number BIGINT NOT NULL DEFAULT 1,
    creation_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    created_by BIGINT DEFAULT -1,
    last_update_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    last_updated_by BIGINT DEFAULT -1,
    KEY hpfm_api_cusz_log_n1 (customize_id)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS hpfm_api_cusz_point (
    customize_point_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    service_name VARCHAR(60) NOT NULL,
    package_name VARCHAR(240) NOT NULL,
    class_name VARCHAR(180) NOT NULL,
    method_name VARCHAR(180) NOT NULL,
    method_args VARCHAR(1000) NOT NULL DEFAULT '',
    method_return VARCHAR(480),
    tenant_id BIGINT NOT NULL DEFAULT 0,
    object_version_number BIGINT NOT NULL DEFAULT 1,
    creation_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    created_by BIGINT DEFAULT -1,
    last_update_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    last_updated_by BIGINT DEFAULT -1,
    UNIQUE KEY hpfm_api_cusz_point_u1 (service_name, package_name, class_name, method_name, method_args)
) DEFAULT CHARSET = ascii; -- Java names; in utf8mb4 the key outgrows a B-tree and its hash check deadlocks parallel inserts

-- Old-format customization data, read by the data repair (PUT /v1/cusz-data-repair)

CREATE TABLE IF NOT EXISTS hpfm_customize_range (
    range_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    description VARCHAR(480),
    tenant_id BIGINT,
    object_version_number BIGINT NOT NULL DEFAULT 1,
    creation_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    created_by BIGINT DEFAULT -1,
    last_update_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    last_updated_by BIGINT DEFAULT -1
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS hpfm_customize_range_point (
    range_point_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    range_id BIGINT NOT NULL,
    service_name VARCHAR(60),
    package_name VARCHAR(240),
    class_name VARCHAR(180),
    method_name VARCHAR(180),
    method_args VARCHAR(1000),
    object_version_number BIGINT NOT NULL DEFAULT 1,
    creation_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    created_by BIGINT DEFAULT -1,
    last_update_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    last_updated_by BIGINT DEFAULT -1,
    KEY hpfm_customize_range_point_n1 (range_id)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS hpfm_customize_range_rule (
    range_rule_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    range_id BIGINT NOT NULL,
    rule_id BIGINT NOT NULL,
    object_version_number BIGINT NOT NULL DEFAULT 1,
    creation_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    created_by BIGINT DEFAULT -1,
    last_update_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    last_updated_by BIGINT DEFAULT -1,
    KEY hpfm_customize_range_rule_n1 (range_id)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS hpfm_customize_rule (
    rule_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    rule_position VARCHAR(30),
    sync_flag TINYINT,
    type_code VARCHAR(30),
    type_value LONGTEXT,
    object_version_number BIGINT NOT NULL DEFAULT 1,
    creation_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    created_by BIGINT DEFAULT -1,
    last_update_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    last_updated_by BIGINT DEFAULT -1
) DEFAULT CHARSET = utf8mb4;
