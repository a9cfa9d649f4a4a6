/*
 * Checks GameRoleInfo through its public setters and toString: the default of every field, how two
 * setters treat an empty string, and how the int and long power setters share state.
 */
package com.lanrenia.sdk.market.data.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameRoleInfoTest {

    @Test
    public void defaultsInEveryField() {
        // Fixes each field's default and the order toString prints them in; adding or renaming a
        // field changes this string.
        assertEquals("GameRoleInfo{serverID='1', serverName='无', gameRoleName='无', gameRoleID='1', "
                + "chapter='无', nGameRolePower=1, gameRolePower=1, gameRoleLevel=1, vipLevel=0, "
                + "balance='0', serverStartTime='1456789000', partyId='1', partyName='无', "
                + "professionID='1', profession='无', gender='无', gameRoleCTime=1456789000, "
                + "totalPayAmount='0', totalPayTimes=0, lastLoginTime=1456789000, "
                + "firstPayTime=1456789000, lastPayTime=1456789000, userId='0', username='0', "
                + "channelName='0', type=2}", new GameRoleInfo().toString());
    }

    @Test
    public void emptyKeepsTheOldValueOrResetsToOne() {
        GameRoleInfo role = new GameRoleInfo();
        role.setBalance("88");
        // The empty string is expected to leave balance at "88", while the same input to
        // setGameRoleID below resets the ID to "1".
        role.setBalance("");
        role.setGameRoleID("r-7");
        role.setGameRoleID("");
        assertEquals("88", role.getBalance());
        assertEquals("1", role.getGameRoleID());
    }

    @Test
    public void intPowerSetsBothFieldsLongPowerOnlyItsOwn() {
        GameRoleInfo role = new GameRoleInfo();
        role.setGameRolePower(500);
        assertEquals(500, role.getGameRolePower());
        assertEquals(500L, role.getnGameRolePower());
        // 3000000000 is above Integer.MAX_VALUE (2147483647), so it only fits the long field; the
        // int power is expected to keep 500.
        role.setnGameRolePower(3000000000L);
        assertEquals(500, role.getGameRolePower());
        assertEquals(3000000000L, role.getnGameRolePower());
    }
}
