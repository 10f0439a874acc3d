/*
 * Gives each of four FanScoreBar.Type constants (MOTM, PREDICTOR, TICKETS, TV) a fixed case number
 * from 1 to 4, indexed by the constant's ordinal, so a switch can branch on these numbers instead
 * of the enum.
 */
package com.cysanix.football.ui.home.di;

import com.cysanix.football.ui.fanscore.view.FanScoreBar;

import kotlin.Metadata;

@Metadata(
        mv = {1, 1, 13}
)
public final class FanScoreBarTypeMap {
    // Sized by values().length, so every ordinal is a valid index. Slots not set below stay 0, a
    // value none of the assigned cases uses.
    public static final int[] $SwitchMap$com$cysanix$football$ui$fanscore$view$FanScoreBar$Type = new int[FanScoreBar.Type.values().length];

    static {
        $SwitchMap$com$cysanix$football$ui$fanscore$view$FanScoreBar$Type[FanScoreBar.Type.MOTM.ordinal()] = 1;
        $SwitchMap$com$cysanix$football$ui$fanscore$view$FanScoreBar$Type[FanScoreBar.Type.PREDICTOR.ordinal()] = 2;
        $SwitchMap$com$cysanix$football$ui$fanscore$view$FanScoreBar$Type[FanScoreBar.Type.TICKETS.ordinal()] = 3;
        $SwitchMap$com$cysanix$football$ui$fanscore$view$FanScoreBar$Type[FanScoreBar.Type.TV.ordinal()] = 4;
    }
}
