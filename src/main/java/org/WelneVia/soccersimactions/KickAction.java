package org.WelneVia.soccersimactions;

import org.JIFSA.AgentAction;

/**
 * Encapsulates a player's kick action.
 * 
 * 
 */
public class KickAction extends AgentAction {
	private static final long serialVersionUID = 4124279140699703775L;

	public static String c_KICK = "RoboCupSimulationSoccer.KICK";

	/** The amount of power to apply to the kick. **/
	private float m_power;
	/** The direction to which the kick is applied. **/
	private float m_angle;

	/**
	 * Default constructor for KickAction. Power and angle are 0.
	 */
	public KickAction() {
		super(KickAction.c_KICK);
		m_power = 0;
		m_angle = 0;
	}

	/**
	 * Constructs a KickAction with a specified power and angle.
	 * 
	 * @param power
	 *            - power being applied to kick.
	 * @param angle
	 *            - degrees in which the kick is directed to.
	 */
	public KickAction(float power, float angle) {
		super(KickAction.c_KICK);

		m_power = power;
		m_angle = angle;
	}

	/**
	 * Gets the power of the kick
	 * 
	 * @return the power of the kick
	 */
	public float getKickPower() {
		return m_power;
	}

	/**
	 * Gets the angle of the kick
	 * 
	 * @return the angle of the kick.
	 */
	public float getKickAngle() {
		return m_angle;
	}

	/**
	 * Kicks are equal only if the parent comparison agrees and both angle and power match exactly;
	 * differing in either value makes a different action.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		else if (obj == null || obj instanceof KickAction == false) {
			return false;
		} else {
			KickAction otherAction = (KickAction) obj;
			if (!super.equals(otherAction)) {
				return false;
			} else {
				// Float == treats -0.0f and 0.0f as equal and never matches NaN.
				return (m_angle == otherAction.getKickAngle() && m_power == otherAction
						.getKickPower());
			}
		}
	}
}
