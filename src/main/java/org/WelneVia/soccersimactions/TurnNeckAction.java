package org.WelneVia.soccersimactions;

import org.JIFSA.AgentAction;

/**
 * TurnNeckAction will encapsulate the turning of the player's neck action.
 * 
 */
public class TurnNeckAction extends AgentAction {
	private static final long serialVersionUID = 9021163542632369731L;
	public static String c_TURNNECK = "RoboCupSimulationSoccer.TURN_NECK";
	private float m_angle;

	/**
	 * Default constructor for TurnNeckAction. The angle is 0.
	 */
	public TurnNeckAction() {
		super(TurnNeckAction.c_TURNNECK);
		m_angle = 0;
	}

	/**
	 * Creates an action for a player to turn his neck. Takes in an angle
	 * parameter that represents the amount of turn in degrees.
	 * 
	 * @param angle
	 *            angle (in degrees) of turning ability.
	 */
	public TurnNeckAction(float angle) {
		super(TurnNeckAction.c_TURNNECK);
		m_angle = angle;
	}

	/**
	 * Gets the angle of this TurnNeckAction
	 * 
	 * @return float, angle
	 */
	public float getTurnNeckAngle() {
		return m_angle;
	}

	/**
	 * Neck turns compare like body turns: the parent check comes first, then exact angle equality,
	 * so 90.0f and 90.5f are different actions.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		else if (obj == null || obj instanceof TurnNeckAction == false) {
			return false;
		} else {
			TurnNeckAction otherAction = (TurnNeckAction) obj;
			if (!super.equals(otherAction)) {
				return false;
			} else {
				return (m_angle == otherAction.getTurnNeckAngle());
			}
		}
	}
}
