/*
 * Copies the generated R.id view ids into int constants under the same names, which the menu tests
 * use to find views.
 */
package nl.veltabex.res;

import nl.veltabex.R;

/** View ids of the layouts. */
public final class Ids {
	public static final int LockFrame = R.id.LockFrame;
	public static final int view3d = R.id.view3d;
	public static final int TextViewMissionDescription = R.id.TextViewMissionDescription;
	public static final int TextViewMissionText = R.id.TextViewMissionText;
	public static final int TextViewFullVersionOnly = R.id.TextViewFullVersionOnly;
	public static final int ButtonNext = R.id.ButtonNext;
	public static final int ButtonPrev = R.id.ButtonPrev;
	public static final int ButtonPlay = R.id.ButtonPlay;
	/**
	 * MainMenuTest expects this button to show only in the demo version, and not after a failed
	 * license check.
	 */
	public static final int ButtonBuyFull = R.id.ButtonBuyFull;
	public static final int ButtonSingleMission = R.id.ButtonSingleMission;
	/**
	 * Its label cycles Normal, Hard, Easy in the tests.
	 */
	public static final int ButtonDifficulty = R.id.ButtonDifficulty;
	/**
	 * Labelled with the player's side, "U.S.N." or "I.J.N.".
	 */
	public static final int ButtonChooseSide = R.id.ButtonChooseSide;
	public static final int ButtonManual = R.id.ButtonManual;
	public static final int ButtonHelpGeneral = R.id.ButtonHelpGeneral;
	public static final int ButtonSettings = R.id.ButtonSettings;
	public static final int TextCredits = R.id.TextCredits;
	public static final int BannerBottomContainer = R.id.BannerBottomContainer;
	public static final int Button01 = R.id.Button01;
	public static final int Button02 = R.id.Button02;
	public static final int Button03 = R.id.Button03;
	public static final int Button04 = R.id.Button04;
	public static final int TextViewMessage = R.id.TextViewMessage;
	public static final int MapView = R.id.MapView;
	/**
	 * The two side buttons of ChooseSideActivity; the tests click the I.J.N. one to play side B.
	 */
	public static final int ButtonSideUSN = R.id.ButtonSideUSN;
	public static final int ButtonSideIJN = R.id.ButtonSideIJN;
}
