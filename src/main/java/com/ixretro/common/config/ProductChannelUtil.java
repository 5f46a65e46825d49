package com.ixretro.common.config;

import java.util.Objects;

/**
 * 产品渠道工具类
 * 
 * 用于统一判断当前产品版本所属渠道（国内版/国际版/伊朗版）
 * 
 */
public final class ProductChannelUtil {

    private ProductChannelUtil() {
        // 工具类，禁止实例化
    }

    // ==================== 核心接口 ====================

    /**
     * 当前产品渠道类型
     */
    public static final String REGION_DOMESTIC = "DOMESTIC";
    public static final String REGION_INTERNATIONAL = "INTERNATIONAL";
    public static final String REGION_IRANIAN = "IRANIAN";

    /**
     * 判断当前产品版本是否为 国内 版本
     *
     * @return true 表示当前产品版本为国内版
     */
    public static boolean isDomestic() {
        return Objects.equals(getProductRegion(), REGION_DOMESTIC);
    }
    /**
     * 判断当前产品版本是否为 海外 版本（非国内版）
     *
     * @return true 表示当前产品版本不是国内版
     */
    public static boolean isOverseas() {
        // Overseas means any region other than DOMESTIC, so INTERNATIONAL, IRANIAN and any unknown
        // value all count as overseas.
        return !Objects.equals(getProductRegion(), REGION_DOMESTIC);
    }
    /**
     * 判断当前产品版本是否为 国际化
     *
     * @return true 表示当前产品版本为国际化
     */
    public static boolean isInternational() {
        return Objects.equals(getProductRegion(), REGION_INTERNATIONAL);
    }
    /**
     * 判断当前产品版本是否为 伊朗 版本
     *
     * @return true 表示当前产品版本为伊朗版
     */
    public static boolean isIranian() {
        return Objects.equals(getProductRegion(), REGION_IRANIAN);
    }
    /**
     * 获取产品版本所属区域标识
     *
     * @return 区域字符串
     */
    public static String getProductRegion() {
        // The region is fixed to DOMESTIC, so isDomestic() is always true, while isOverseas(),
        // isInternational() and isIranian() are always false.
        return "DOMESTIC";
    }


}
