/*
 * Integer alarm type codes from 1000 to 1011, one per kind of alarm, including human, infrared,
 * radar, face, flame, pet and motor vehicle detection, low power and face or pet recognition. 1000
 * is the unspecified type.
 */
package com.ixretro.abegal.main.ui.long_video.bean;

public class AlarmTypeBeanConstant {


    public static final int ALARM_TYPE_UNSPECIFIED = 1000;//可无

    public static final int ALARM_TYPE_HUMAN_DETECTION = 1001;//(人体检测告警类型)
    public static final int ALARM_TYPE_PIR_DETECTION = 1002;//(人体红外检测告警类型)
    public static final int ALARM_TYPE_RADER_DETECTION = 1003;//1003; (人体雷达检测告警类型)
    public static final int ALARM_TYPE_HUMAN_FD_DETECTION = 1004;//  (人脸识别告警类型)
    public static final int ALARM_TYPE_FLAME_DETECTION = 1005;//  (火焰告警类型)
    public static final int ALARM_TYPE_LOW_POWER = 1006;//(低电量告警类型)

    public static final int ALARM_TYPE_FACE_DETECTION = 1007;//(人脸检测告警类型)
    public static final int ALARM_TYPE_PET_DETECTION = 1008;//(宠物检测告警类型)
    public static final int ALARM_TYPE_FACE_RECOGNITION = 1009;//(人脸识别)

    public static final int ALARM_TYPE_MOTORCYCLE_DETECTION = 1010;//(机动车检测)
    public static final int ALARM_TYPE_PET_RECOGNITION = 1011;//(宠物识别)


}
