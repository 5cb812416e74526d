package io.pelnetro.core.iam;

/**
 * Stand-in for the platform's permission levels; only names them here.
 */
public enum ResourceLevel {
    SITE, ORGANIZATION, USER
}
