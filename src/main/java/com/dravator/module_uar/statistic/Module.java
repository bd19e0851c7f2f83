/*
 * Holds one column entry: a fixed module code plus a group name and channel id that can be set
 * after construction.
 */
package com.dravator.module_uar.statistic;

/** 栏目配置 */
public class Module {
    /** 栏目唯一标识 */
    public final String moduleCode;
    /** 组名 */
    public String groupName;
    /** 栏目对象对应节点id */
    public String channelId;

    /**
     * With this constructor groupName and channelId start as null.
     */
    public Module(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public Module(String moduleCode, String groupName, String channelId) {
        this.moduleCode = moduleCode;
        this.groupName = groupName;
        this.channelId = channelId;
    }

    @Override
    public final Object clone() {
        // The three strings are shared, not copied, which is enough because String is immutable.
        return new Module(moduleCode, groupName, channelId);
    }

    @Override
    public final String toString() {
        return "Module{" +
            "moduleCode='" + moduleCode + '\'' +
            ", groupName='" + groupName + '\'' +
            ", channelId='" + channelId + '\'' +
            '}';
    }
}
