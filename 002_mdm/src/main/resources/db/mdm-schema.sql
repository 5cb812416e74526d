-- Tables of the master data plug-in (MariaDB), applied at start through spring.sql.init.

-- == currencies, exchange rate types and the unused types ==
CREATE TABLE IF NOT EXISTS hpfm_currency (
    currency_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    tenant_id BIGINT NOT NULL DEFAULT 0,
    currency_code VARCHAR(30) NOT NULL,
    currency_name VARCHAR(120) NOT NULL,
    enabled_flag TINYINT NOT NULL DEFAULT 1,
    object_version_number BIGINT NOT NULL DEFAULT 1,
    creation_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    created_by BIGINT DEFAULT -1,
    last_update_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    last_updated_by BIGINT DEFAULT -1,
    UNIQUE KEY hpfm_currency_u1 (tenant_id, currency_code)
);
CREATE TABLE IF NOT EXISTS hpfm_currency_tl (
    currency_id BIGINT NOT NULL,
    lang VARCHAR(30) NOT NULL,
    currency_name VARCHAR(120),
    PRIMARY KEY (currency_id, lang)
);
CREATE TABLE IF NOT EXISTS hpfm_exchange_rate_type (
    rate_type_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    tenant_id BIGINT NOT NULL DEFAULT 0,
    type_code VARCHAR(30) NOT NULL,
    type_name VARCHAR(120) NOT NULL,
    enabled_flag TINYINT NOT NULL DEFAULT 1,
    object_version_number BIGINT NOT NULL DEFAULT 1,
    creation_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    created_by BIGINT DEFAULT -1,
    last_update_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    last_updated_by BIGINT DEFAULT -1,
    UNIQUE KEY hpfm_exchange_rate_type_u1 (tenant_id, type_code)
);
CREATE TABLE IF NOT EXISTS hpfm_exchange_rate_type_tl (
    rate_type_id BIGINT NOT NULL,
    lang VARCHAR(30) NOT NULL,
    type_name VARCHAR(120),
    PRIMARY KEY (rate_type_id, lang)
);
CREATE TABLE IF NOT EXISTS hpfm_bank (
    bank_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    bank_code VARCHAR(30),
    bank_name VARCHAR(120),
    bank_short_name VARCHAR(60),
    bank_type_code VARCHAR(30),
    enabled_flag TINYINT,
    object_version_number BIGINT NOT NULL DEFAULT 1,
    creation_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    created_by BIGINT DEFAULT -1,
    last_update_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    last_updated_by BIGINT DEFAULT -1
);
CREATE TABLE IF NOT EXISTS hpfm_bank_tl (bank_id BIGINT NOT NULL, lang VARCHAR(30) NOT NULL, PRIMARY KEY (bank_id, lang));
CREATE TABLE IF NOT EXISTS hpfm_calendar (calendar_id BIGINT AUTO_INCREMENT PRIMARY KEY);
CREATE TABLE IF NOT EXISTS hpfm_calendar_holiday (calendar_holiday_id BIGINT AUTO_INCREMENT PRIMARY KEY);
CREATE TABLE IF NOT EXISTS hpfm_calendar_holiday_detail (holiday_detail_id BIGINT AUTO_INCREMENT PRIMARY KEY);
CREATE TABLE IF NOT EXISTS hpfm_calendar_weekday (weekday_id BIGINT AUTO_INCREMENT PRIMARY KEY);
CREATE TABLE IF NOT EXISTS hpfm_cost_center (cost_center_id BIGINT AUTO_INCREMENT PRIMARY KEY);
CREATE TABLE IF NOT EXISTS hpfm_cost_center_es (cost_center_es_id BIGINT AUTO_INCREMENT PRIMARY KEY);
CREATE TABLE IF NOT EXISTS hpfm_period (period_id BIGINT AUTO_INCREMENT PRIMARY KEY);
CREATE TABLE IF NOT EXISTS hpfm_period_set (period_set_id BIGINT AUTO_INCREMENT PRIMARY KEY);
CREATE TABLE IF NOT EXISTS hpfm_period_set_tl (period_set_id BIGINT NOT NULL, lang VARCHAR(30) NOT NULL, PRIMARY KEY (period_set_id, lang));
CREATE TABLE IF NOT EXISTS hpfm_tax (tax_id BIGINT AUTO_INCREMENT PRIMARY KEY);
CREATE TABLE IF NOT EXISTS hpfm_tax_tl (tax_id BIGINT NOT NULL, lang VARCHAR(30) NOT NULL, PRIMARY KEY (tax_id, lang));
CREATE TABLE IF NOT EXISTS hpfm_uom_addition (uom_addition_id BIGINT AUTO_INCREMENT PRIMARY KEY);

-- == exchange rates ==
CREATE TABLE IF NOT EXISTS hpfm_exchange_rate (
    exchange_rate_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    tenant_id BIGINT NOT NULL DEFAULT 0,
    rate_type_code VARCHAR(30) NOT NULL,
    from_currency_code VARCHAR(30) NOT NULL,
    to_currency_code VARCHAR(30) NOT NULL,
    rate_date DATE,
    rate DECIMAL(38,8) NOT NULL,
    enabled_flag TINYINT NOT NULL DEFAULT 1,
    object_version_number BIGINT NOT NULL DEFAULT 1,
    creation_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    created_by BIGINT DEFAULT -1,
    last_update_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    last_updated_by BIGINT DEFAULT -1,
    UNIQUE KEY hpfm_exchange_rate_u1 (tenant_id, rate_type_code, from_currency_code, to_currency_code, rate_date)
);

-- == financial codes and industries ==
CREATE TABLE IF NOT EXISTS hpfm_financial_code (
    code_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    tenant_id BIGINT NOT NULL DEFAULT 0,
    code VARCHAR(60) NOT NULL,
    name VARCHAR(240) NOT NULL,
    type VARCHAR(480),
    parent_id BIGINT,
    level_path VARCHAR(480),
    enabled_flag TINYINT NOT NULL DEFAULT 1,
    object_version_number BIGINT NOT NULL DEFAULT 1,
    creation_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    created_by BIGINT DEFAULT -1,
    last_update_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    last_updated_by BIGINT DEFAULT -1,
    UNIQUE KEY hpfm_financial_code_u1 (tenant_id, code)
);
CREATE TABLE IF NOT EXISTS hpfm_industry (
    industry_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    tenant_id BIGINT NOT NULL DEFAULT 0,
    industry_code VARCHAR(60) NOT NULL,
    industry_name VARCHAR(240) NOT NULL,
    enabled_flag TINYINT NOT NULL DEFAULT 1,
    parent_industry_id BIGINT,
    object_version_number BIGINT NOT NULL DEFAULT 1,
    creation_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    created_by BIGINT DEFAULT -1,
    last_update_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    last_updated_by BIGINT DEFAULT -1
);
CREATE TABLE IF NOT EXISTS hpfm_industry_category (
    category_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    tenant_id BIGINT NOT NULL DEFAULT 0,
    industry_id BIGINT NOT NULL,
    category_code VARCHAR(60) NOT NULL,
    category_name VARCHAR(240) NOT NULL,
    enabled_flag TINYINT NOT NULL DEFAULT 1,
    object_version_number BIGINT NOT NULL DEFAULT 1,
    creation_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    created_by BIGINT DEFAULT -1,
    last_update_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    last_updated_by BIGINT DEFAULT -1
);

-- == units of measure ==
CREATE TABLE IF NOT EXISTS hpfm_uom (
    uom_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    tenant_id BIGINT NOT NULL DEFAULT 0,
    uom_code VARCHAR(30) NOT NULL,
    uom_name VARCHAR(120) NOT NULL,
    uom_type_code VARCHAR(30),
    enabled_flag TINYINT NOT NULL DEFAULT 1,
    object_version_number BIGINT NOT NULL DEFAULT 1,
    creation_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    created_by BIGINT DEFAULT -1,
    last_update_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    last_updated_by BIGINT DEFAULT -1,
    UNIQUE KEY hpfm_uom_u1 (tenant_id, uom_code)
);
CREATE TABLE IF NOT EXISTS hpfm_uom_tl (
    uom_id BIGINT NOT NULL,
    lang VARCHAR(30) NOT NULL,
    uom_name VARCHAR(120),
    PRIMARY KEY (uom_id, lang)
);
CREATE TABLE IF NOT EXISTS hpfm_uom_type (
    uom_type_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    tenant_id BIGINT NOT NULL DEFAULT 0,
    uom_type_code VARCHAR(30) NOT NULL,
    uom_type_name VARCHAR(120) NOT NULL,
    base_uom_code VARCHAR(30),
    enabled_flag TINYINT NOT NULL DEFAULT 1,
    object_version_number BIGINT NOT NULL DEFAULT 1,
    creation_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    created_by BIGINT DEFAULT -1,
    last_update_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    last_updated_by BIGINT DEFAULT -1,
    UNIQUE KEY hpfm_uom_type_u1 (tenant_id, uom_type_code)
);
CREATE TABLE IF NOT EXISTS hpfm_uom_type_tl (
    uom_type_id BIGINT NOT NULL,
    lang VARCHAR(30) NOT NULL,
    uom_type_name VARCHAR(120),
    PRIMARY KEY (uom_type_id, lang)
);
CREATE TABLE IF NOT EXISTS hpfm_uom_es (
    uom_es_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    external_system_code VARCHAR(30),
    uom_id BIGINT,
    es_uom_id BIGINT,
    es_uom_code VARCHAR(60),
    data_version BIGINT,
    object_version_number BIGINT NOT NULL DEFAULT 1,
    creation_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    created_by BIGINT DEFAULT -1,
    last_update_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    last_updated_by BIGINT DEFAULT -1,
    UNIQUE KEY hpfm_uom_es_u1 (external_system_code, es_uom_code, es_uom_id)
);
CREATE TABLE IF NOT EXISTS hpfm_uom_type_es (
    uom_type_es_id BIGINT AUTO_INCREMENT PRIMARY KEY,
    external_system_code VARCHAR(30) NOT NULL,
    uom_type_id BIGINT,
    es_uom_type_id BIGINT,
    es_uom_type_code VARCHAR(60),
    data_version BIGINT NOT NULL,
    object_version_number BIGINT NOT NULL DEFAULT 1,
    creation_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    created_by BIGINT DEFAULT -1,
    last_update_date DATETIME DEFAULT CURRENT_TIMESTAMP,
    last_updated_by BIGINT DEFAULT -1,
    UNIQUE KEY hpfm_uom_type_es_u1 (external_system_code, es_uom_type_code, es_uom_type_id)
);
