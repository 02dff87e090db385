/*
 * Gives every test mission the id TestMission_ plus its title, along with the fixed values 3 and
 * true.
 */
package nl.veltabex.pacf.missions.test;

import nl.veltabex.pacf.missions.MissionTemplate;

public class TestMission extends MissionTemplate {
	
	public TestMission(String title,String description) {
		super("TestMission_" + title,title,description,3,true);
	}

}
