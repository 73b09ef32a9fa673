// Stand-in for the national freight platform's location SDK (no platform here); see the README's stubs/ table.
package com.hdgq.locationlib.entity;

/**
 * Stand-in for the freight platform location SDK's constants (com.hdgq.locationlib): the name of
 * the platform environment passed to auth.
 */
public class Constants {

    public static final String ENVIRONMENT_RELEASE = "release";
}
