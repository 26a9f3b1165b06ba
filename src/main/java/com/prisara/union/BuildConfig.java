package com.prisara.union;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.prisara.union";
  @Deprecated
  public static final String APPLICATION_ID = "com.prisara.union";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "AbiguoNativePayWithoutBiguoRed";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "v4.7.4";
  // Fields from product flavor: Abiguo
  public static final String FLAVOR_channel = "Abiguo";
  // Fields from product flavor: nativePay
  public static final String FLAVOR_pay = "nativePay";
  // Fields from product flavor: withoutBiguoRed
  public static final String FLAVOR_biguoRed = "withoutBiguoRed";
}
