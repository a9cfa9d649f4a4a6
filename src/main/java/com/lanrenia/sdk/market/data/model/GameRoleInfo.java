/*
 * Holds one game character's profile and account statistics as a serializable set of values, for
 * reporting on the event named by type. Every field starts with a placeholder, and every String
 * setter rejects null or empty input, so no String getter ever returns null. The setters treat
 * empty text in one of two ways: most keep the previous value, while setGameRoleID,
 * setGameRoleName, setServerID, setServerName and setTotalPayAmount store "1" instead.
 * setGameRolePower writes both power fields, but setnGameRolePower changes only the long one.
 */
package com.lanrenia.sdk.market.data.model;

import android.text.TextUtils;

import java.io.Serializable;

public class GameRoleInfo implements Serializable{

    /**
     * Event codes meant for type; setType takes any int without checking it against these four.
     */
    public static final int CREATE = 1;
    public static final int UPGRADE = 2;
    public static final int ENTER_GAME = 3;
    public static final int EXIT_GAME= 4;

    //服务器ID
    private String serverID = "1";

    //服务器名称
    private String serverName =  "无";

    //游戏角色名称
    private String gameRoleName =  "无";

    //游戏角色ID
    private String gameRoleID =  "1";

    /**
     * Stays "无" unless setChapter receives non-empty text.
     */
    private String chapter =  "无";

    //游戏战力
    private long nGameRolePower = 1;

    //游戏角色战力
    private int gameRolePower = 1;

    //游戏角色等级
    private int gameRoleLevel = 1;

    //玩家VIP等级
    private int vipLevel = 0;

    //拥有货币数值
    private String balance = "0";

    //服务器开服时间
    private long serverStartTime = 1456789000L;

    //角色所在帮派/部落ID
    private String partyId = "1";

    //角色所在帮派/部落
    private String partyName = "无";

    //职业ID
    private String professionID = "1";

    //职业名称
    private String profession = "无";

    //角色性别
    private String gender = "无";

    //角色创建时间
    private long gameRoleCTime = 1456789000L;

    //总消费额
    private String totalPayAmount = "0";

    //总消费次数
    private int totalPayTimes = 0;

    //帐号上次登录时间
    private long lastLoginTime = 1456789000L;

    //帐号创建后首次充值时间
    private long firstPayTime = 1456789000L;

    //帐号上次充值时间
    private long lastPayTime = 1456789000L;

    //平台id
    private String userId = "0";

    //平台用户名
    private String username = "0";

    /**
     * Defaults to "0" like userId and username, and setChannelName never overwrites it with empty
     * text.
     */
    private String channelName = "0";

    /**
     * A role info that is never given a type reports UPGRADE (2).
     */
    private int type = UPGRADE;//默认提交类型

    public String getBalance() {
        return balance;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChapter() {
        return chapter;
    }

    public long getFirstPayTime() {
        return firstPayTime;
    }

    public long getGameRoleCTime() {
        return gameRoleCTime;
    }

    public String getGameRoleID() {
        return gameRoleID;
    }

    public int getGameRoleLevel() {
        return gameRoleLevel;
    }

    public String getGameRoleName() {
        return gameRoleName;
    }

    public int getGameRolePower() {
        return gameRolePower;
    }

    public String getGender() {
        return gender;
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public long getLastPayTime() {
        return lastPayTime;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getPartyName() {
        return partyName;
    }

    public String getProfession() {
        return profession;
    }

    public String getProfessionID() {
        return professionID;
    }

    public String getServerID() {
        return serverID;
    }

    public String getServerName() {
        return serverName;
    }

    public long getServerStartTime() {
        return serverStartTime;
    }

    public String getTotalPayAmount() {
        return totalPayAmount;
    }

    public int getTotalPayTimes() {
        return totalPayTimes;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    /**
     * Returns the int power widened to long unless setnGameRolePower was called after
     * setGameRolePower.
     */
    public long getnGameRolePower() {
        return nGameRolePower;
    }

    public void setBalance(String balance) {
        // Null or empty input leaves the previous value in place, so the field can't be cleared
        // through this setter.
        if (TextUtils.isEmpty(balance)) return;
        this.balance = balance;
    }

    public void setChannelName(String channelName) {
        if (TextUtils.isEmpty(channelName)) return;
        this.channelName = channelName;
    }

    public void setChapter(String chapter) {
        if (TextUtils.isEmpty(chapter)) return;
        this.chapter = chapter;
    }

    public void setFirstPayTime(long firstPayTime) {
        this.firstPayTime = firstPayTime;
    }

    public void setGameRoleCTime(long gameRoleCTime) {
        this.gameRoleCTime = gameRoleCTime;
    }

    public void setGameRoleID(String gameRoleID) {
        // Unlike the keep-previous setters, empty input resets the ID to "1" even when a real ID
        // was stored before.
        this.gameRoleID = TextUtils.isEmpty(gameRoleID)?"1":gameRoleID;
    }

    public void setGameRoleLevel(int gameRoleLevel) {
        this.gameRoleLevel = gameRoleLevel;
    }

    public void setGameRoleName(String gameRoleName) {
        // The empty-input fallback is "1", not the initial "无", so the name reads "1" after
        // setGameRoleName("").
        this.gameRoleName = TextUtils.isEmpty(gameRoleName)?"1":gameRoleName;
    }

    public void setGameRolePower(int gameRolePower) {
        // The chained assignment widens the int into the long field: setGameRolePower(500) makes
        // both getters return 500. A later setnGameRolePower(9000000000L) changes only the long
        // value, which the int field could not hold.
        this.nGameRolePower = this.gameRolePower = gameRolePower;
    }

    public void setGender(String gender) {
        if (TextUtils.isEmpty(gender))return;
        this.gender = gender;
    }

    public void setLastLoginTime(long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setLastPayTime(long lastPayTime) {
        this.lastPayTime = lastPayTime;
    }

    public void setPartyId(String partyId) {
        if (TextUtils.isEmpty(partyId))return;
        this.partyId = partyId;
    }

    public void setPartyName(String partyName) {
        if (TextUtils.isEmpty(partyName))return;
        this.partyName = partyName;
    }

    public void setProfession(String profession) {
        if (TextUtils.isEmpty(profession))return;
        this.profession = profession;
    }

    public void setProfessionID(String professionID) {
        if (TextUtils.isEmpty(professionID))return;
        this.professionID = professionID;
    }

    public void setServerID(String serverID) {
        // Empty input resets to "1", which equals the initial default.
        this.serverID = TextUtils.isEmpty(serverID)?"1":serverID;
    }

    public void setServerName(String serverName) {
        // Empty input stores "1", not the initial "无".
        this.serverName = TextUtils.isEmpty(serverName)?"1":serverName;
    }

    public void setServerStartTime(long serverStartTime) {
        this.serverStartTime = serverStartTime;
    }

    public void setTotalPayAmount(String totalPayAmount) {
        // Empty input stores "1", although the initial value is "0", so an empty total reads as
        // "1" afterwards.
        this.totalPayAmount = TextUtils.isEmpty(totalPayAmount)?"1":totalPayAmount;
    }

    public void setTotalPayTimes(int totalPayTimes) {
        this.totalPayTimes = totalPayTimes;
    }

    public void setType(int type) {
        // Not checked against CREATE, UPGRADE, ENTER_GAME or EXIT_GAME.
        this.type = type;
    }

    public void setUserId(String userId) {
        if (TextUtils.isEmpty(userId))return;
        this.userId = userId;
    }

    public void setUsername(String username) {
        if (TextUtils.isEmpty(username))return;
        this.username = username;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setnGameRolePower(long nGameRolePower) {
        // Only the long field changes; getGameRolePower keeps its last int value.
        this.nGameRolePower = nGameRolePower;
    }

    @Override
    public String toString() {
        // serverStartTime is printed inside quotes although it is a long, unlike the other time
        // fields.
        return "GameRoleInfo{" +
                "serverID='" + serverID + '\'' +
                ", serverName='" + serverName + '\'' +
                ", gameRoleName='" + gameRoleName + '\'' +
                ", gameRoleID='" + gameRoleID + '\'' +
                ", chapter='" + chapter + '\'' +
                ", nGameRolePower=" + nGameRolePower +
                ", gameRolePower=" + gameRolePower +
                ", gameRoleLevel=" + gameRoleLevel +
                ", vipLevel=" + vipLevel +
                ", balance='" + balance + '\'' +
                ", serverStartTime='" + serverStartTime + '\'' +
                ", partyId='" + partyId + '\'' +
                ", partyName='" + partyName + '\'' +
                ", professionID='" + professionID + '\'' +
                ", profession='" + profession + '\'' +
                ", gender='" + gender + '\'' +
                ", gameRoleCTime=" + gameRoleCTime +
                ", totalPayAmount='" + totalPayAmount + '\'' +
                ", totalPayTimes=" + totalPayTimes +
                ", lastLoginTime=" + lastLoginTime +
                ", firstPayTime=" + firstPayTime +
                ", lastPayTime=" + lastPayTime +
                ", userId='" + userId + '\'' +
                ", username='" + username + '\'' +
                ", channelName='" + channelName + '\'' +
                ", type=" + type +
                '}';
    }
}
