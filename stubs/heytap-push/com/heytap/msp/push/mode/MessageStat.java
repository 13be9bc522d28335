/*
 * Stand-in for HeyTap (OPPO) push's MessageStat (the OPPO push aar is not served): one statistics record of
 * a push event (a message's ids and extras, or just the package and event).
 */
package com.heytap.msp.push.mode;

public class MessageStat {
    public final int messageType;
    public final String appPackage;
    public final String globalId;
    public final String taskID;
    public final String eventID;
    public final String property;
    public final String statisticsExtra;
    public final String dataExtra;

    public MessageStat(String appPackage, String eventID) {
        this(0, appPackage, null, null, eventID, null, null, null);
    }

    public MessageStat(int messageType, String appPackage, String globalId, String taskID, String eventID,
                       String property, String statisticsExtra, String dataExtra) {
        this.messageType = messageType;
        this.appPackage = appPackage;
        this.globalId = globalId;
        this.taskID = taskID;
        this.eventID = eventID;
        this.property = property;
        this.statisticsExtra = statisticsExtra;
        this.dataExtra = dataExtra;
    }
}
