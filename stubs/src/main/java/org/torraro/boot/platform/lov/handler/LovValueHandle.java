package org.torraro.boot.platform.lov.handler;

/**
 * Stand-in for the platform's LOV value handler, which fills LOV meanings into results. The
 * plug-ins only inject it and hand it on; they call none of its members.
 */
public class LovValueHandle {
}
