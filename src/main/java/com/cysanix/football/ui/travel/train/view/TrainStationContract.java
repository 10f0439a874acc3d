/*
 * Declares no members of its own, so it offers only what ScreenContract declares.
 */
package com.cysanix.football.ui.travel.train.view;

public abstract interface TrainStationContract extends com.cysanix.football.ui.common.view.ScreenContract
{
}
