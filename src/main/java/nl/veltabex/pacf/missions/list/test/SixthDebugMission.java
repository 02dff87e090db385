package nl.veltabex.pacf.missions.list.test;

import nl.veltabex.pacf.missions.undersiege.UnderSiegeMission;

/** The sixth regular mission (Under Siege), listed again among the debug missions. */
public class SixthDebugMission extends UnderSiegeMission {
}
