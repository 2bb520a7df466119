package org.WelneVia.soccersimactions;

import org.JIFSA.AgentAction;

/**
 * DashAction is an action that will make Player's action able to dash.
 * 
 */
public class DashAction extends AgentAction {
	private static final long serialVersionUID = 17057566588969512L;
	public static String c_DASH = "RoboCupSimulationSoccer.DASH";
	private float m_power;

	/**
	 * Default constructor for DashAction. The power is 0.
	 */
	public DashAction() {
		super(DashAction.c_DASH);
		m_power = 0;
	}

	/**
	 * Dash action with power specified.
	 * 
	 * @param power
	 *            - Power to apply onto the dash.
	 */
	public DashAction(float power) {
		super(DashAction.c_DASH);
		m_power = power;
	}

	/**
	 * Gets the power of the dash.
	 * 
	 * @return a float representing how much power is applied when dashing.
	 */
	public float getDashPower() {
		return m_power;
	}

	/**
	 * Two dashes are equal only when the parent comparison agrees and the powers match exactly, so
	 * 50.0f and 50.5f differ.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		else if (obj == null || obj instanceof DashAction == false) {
			return false;
		} else {
			DashAction otherAction = (DashAction) obj;
			if (!super.equals(otherAction)) {
				return false;
			} else {
				return (m_power == otherAction.getDashPower());
			}
		}
	}
}
