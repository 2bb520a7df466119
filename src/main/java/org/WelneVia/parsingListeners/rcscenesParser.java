package org.WelneVia.parsingListeners;

import java.util.ArrayList;

import org.JIFSA.AgentAction;
import org.JIFSA.AgentInputs;
import org.JIFSA.tools.CaseEvent;
import org.JIFSA.tools.CaseEventListener;
import org.WelneVia.sensoryItems.BallFeature;
import org.WelneVia.sensoryItems.FlagFeature;
import org.WelneVia.sensoryItems.GoalFeature;
import org.WelneVia.sensoryItems.LineFeature;
import org.WelneVia.sensoryItems.OpponentPlayerFeature;
import org.WelneVia.sensoryItems.PlayerFeature;
import org.WelneVia.sensoryItems.RoboCupSimulation2DSpatialObject;
import org.WelneVia.sensoryItems.TeammatePlayerFeature;
import org.WelneVia.sensoryItems.UnknownPlayerFeature;
import org.WelneVia.soccersimactions.CatchAction;
import org.WelneVia.soccersimactions.DashAction;
import org.WelneVia.soccersimactions.KickAction;
import org.WelneVia.soccersimactions.TurnAction;
import org.WelneVia.soccersimactions.TurnNeckAction;
import org.RCSLogServer.LogParser.ParsingEvent;
import org.RCSLogServer.LogParser.ParsingEventListenerAdapter;

/**
 * An extension of a parsing listener.
 * 
 * This class takes in parsing events and interpretes them.  Once the agent is done with its action(s) for
 * the time step, it sends a case event.
 * 
 *
 */
public class rcscenesParser extends ParsingEventListenerAdapter {

    /*! The last set of agent inputs sent to listeners */
    private AgentInputs m_lastInputs;
    
    /*! The cycle actions */
    private ArrayList<AgentAction> m_actionList;
    
    /*! The team name the agent belongs to */
    private String m_teamName;
    
    /*! List of case event listeners */
    private ArrayList<CaseEventListener> CEListeners;
    
    
    /**
     * Constructor
     * @param teamName the team name of the agent
     */
    public rcscenesParser(String teamName)
    {
        // Sensing compares this with the empty string, so it must not be null. ClientInit replaces
        // it with the name from the log.
        m_teamName = teamName;
        m_lastInputs = new AgentInputs();
        m_actionList = new ArrayList<AgentAction>();
        CEListeners = new ArrayList<CaseEventListener>();
    }
    
     
    /**
     * Adds a case event listener
     * @param listener The case event listener to add
     */
    public void addCEListener(CaseEventListener listener)
    {
        // Listeners are notified in the order they were added. Adding one twice makes it receive
        // every event twice.
        CEListeners.add(listener);
    }
    
    
    
    /**
     * Removes a case event listener
     * @param listener the case event listener to remove
     */
    public void removeCEListener(CaseEventListener listener)
    {
        // ArrayList.remove drops only the first matching entry, so a listener added twice is still
        // registered once.
        CEListeners.remove(listener);
    }
    

    /**
     * Interprets a ClientInit parsing event and sends a Connecting event
     * 
     * @param PE the parsing event
     */
    public void ClientInit(ParsingEvent PE){
        
        // This overwrites the constructor's team name. Player compares each seen team against this
        // value to tell teammates from opponents.
        m_teamName = PE.get("team_name");
                
        CaseEvent newEvent = new CaseEvent(this, m_teamName);
        
        // Pass the event to all listeners
        for (CaseEventListener currentListener : CEListeners) {
            currentListener.Connecting(newEvent);
        }
    }

    
    /**
     * Interprets a ServerInit parsing event and sends a Connected event
     * 
     * @param PE the parsing event
     */
    public void ServerInit(ParsingEvent PE){
        
        CaseEvent  newEvent = new CaseEvent(this);
        
        // Pass the event to all listeners
        for (CaseEventListener currentListener : CEListeners) {
            currentListener.Connected(newEvent);
        }
        
    }

    
    /**
     * Interprets a sensing parsing event and sends an appropriate case event
     * if the team name has not been set yet.
     * 
     * @param PE the parsing event 
     */
    public void Sensing(ParsingEvent PE){
       
        // This only tells listeners that the name is missing; parsing goes on. Until a name is
        // set, every player that has a team is classed as an opponent.
        if (m_teamName.equals("")){
            
            CaseEvent newEvent = new CaseEvent(this);
            
            // Send the team name missing event
            for (CaseEventListener currentListener : CEListeners) {
                currentListener.TeamNameMissing(newEvent);
            }
        }
    }
    
    /**
     * Interprets a see received parsing event: sends the actions collected
     * since the last see to listeners (if any inputs were parsed) and starts
     * a new cycle of inputs and actions
     * 
     * @param PE the parsing event
     */
    public void SeeReceived(ParsingEvent PE){
        
        // The order of a cycle is SeeReceived, then the features, then SeeParsed, then actions,
        // then the next SeeReceived. Actions are sent only if the cycle ending now saw something,
        // so actions logged before the first see are dropped.
        if (m_lastInputs.getNumberSensoryItems() > 0) {
            CaseEvent actionEvent = new CaseEvent(this, m_actionList);
            // Pass the actions on to listeners
            for (CaseEventListener currentListener : CEListeners) {
                currentListener.GotActions(actionEvent);
            }
        }

        // New objects are created rather than cleared, so the inputs and list already handed to
        // listeners are not emptied here.
        m_lastInputs = new AgentInputs();
        m_actionList = new ArrayList<AgentAction>();
    }
    
    /**
     * Handles end of file
     *
     */
    public void EoF() {
        // This sends the actions of the final cycle, which no later see will flush. State is not
        // reset afterwards.
        if (m_lastInputs.getNumberSensoryItems() > 0) {
            CaseEvent actionEvent = new CaseEvent(this, m_actionList);
            // Pass the actions on to listeners
            for (CaseEventListener currentListener : CEListeners) {
                currentListener.GotActions(actionEvent);
            }
        }
    }

    /**
     * Interprets a see parsed parsing event and creates a case event
     * with the sensory inputs parsed this cycle
     * 
     * @param PE the parsing event
     */
    public void SeeParsed(ParsingEvent PE) {
        // Create an agent inputs event and send it to the listeners
        CaseEvent inputEvent = new CaseEvent(this, m_lastInputs);
        // Pass the event to all listeners
        for (CaseEventListener currentListener : CEListeners) {
            // Features have already been added between SeeReceived and this call. The actions for
            // these inputs come later, at the next SeeReceived or at EoF.
            currentListener.GotInputs(inputEvent);
        }
        
    }
       
    /**
     * Sets information common to all objects
     * 
     * @param recipient Set info in this
     * @param PE        This set the info for recipient
     */
    private void setObjectPosition(RoboCupSimulation2DSpatialObject recipient, ParsingEvent PE) {
        // Every field is optional, and absent ones keep the object's defaults. Present values must
        // parse as floats, or parseFloat throws NumberFormatException.
        if (PE.contains("dir_change")) {
            recipient.setDirectionChange(Float.parseFloat(PE.get("dir_change")));
        }
        if (PE.contains("dist_change")) {
            recipient.setDistanceChange(Float.parseFloat(PE.get("dist_change")));
        }
        if (PE.contains("direction")) {
            recipient.setDirection(Float.parseFloat(PE.get("direction")));
        }
        if (PE.contains("distance")) {
            recipient.setDistance(Float.parseFloat(PE.get("distance")));
        }
    }
    
    /**
     * Interprets a player parsing event and sets the last inputs
     * 
     * @param PE the parsing event
     */
    public void Player(ParsingEvent PE)
    {
         PlayerFeature newFeature = null;
        
        
        // The team must match the agent's team name exactly. A player seen without a team becomes
        // an UnknownPlayerFeature.
        if(PE.contains("team"))
            if(PE.get("team").equals(m_teamName))
            {
                newFeature = new TeammatePlayerFeature();
            }
            else
            {
                newFeature = new OpponentPlayerFeature();
            }
        else
            newFeature = new UnknownPlayerFeature();
        
        // Without a number the uniform stays c_UNIFORM_DEFAULT. For goalie, only the key's
        // presence matters, not its value.
        if(PE.contains("player_number"))
            newFeature.setUniformNumber(Integer.parseInt(PE.get("player_number")));
        if(PE.contains("goalie"))
            newFeature.setIsGoalie(true);
            
        setObjectPosition(newFeature, PE);
        
        
        
         // Add the parsed feature to the last inputs
        m_lastInputs.addSensoryItem(newFeature);
    }
        
    /**
     * Interprets a Goal parsing event and sets the last inputs
     * 
     * @param PE the parsing Event
     */
    public void Goal(ParsingEvent PE) 
    {
        GoalFeature newFeature = new GoalFeature();
        // setSide throws IllegalArgumentException for anything other than l or r in either case.
        if(PE.contains("name"))
            newFeature.setSide(PE.get("name"));
        
        setObjectPosition(newFeature, PE);
        
        
        
         // Add the parsed feature to the last inputs
        m_lastInputs.addSensoryItem(newFeature);
        
    }
    
    /**
     * Interprets a ball parsing event and sets the last inputs
     * 
     * @param PE the parsing event
     */
    public void Ball(ParsingEvent PE) 
    {
        BallFeature newFeature = new BallFeature();
       
        setObjectPosition(newFeature, PE);
         // Add the parsed feature to the last inputs
        m_lastInputs.addSensoryItem(newFeature);
    }
    
    /**
     * Interprets flag parsing events and sets the last inputs
     * 
     * @param PE the parsing event
     */
    public void Flag(ParsingEvent PE) 
    {
        FlagFeature newFeature = new FlagFeature();
        // Each setter throws IllegalArgumentException on values outside its accepted set, so a bad
        // flag aborts this event.
        if(PE.contains("Box"))
            newFeature.setBox(PE.get("Box"));
        if(PE.contains("hp"))
            newFeature.setHorizontalPosition(PE.get("hp"));
        if(PE.contains("vp"))
            newFeature.setVerticalPosition(PE.get("vp"));
        // A flag number is what marks the flag as out of bounds. Flags without one keep
        // c_NO_NUMBER.
        if(PE.contains("flag_number"))
        {
            newFeature.setFlagNumber(Integer.parseInt(PE.get("flag_number")));
            newFeature.setOutOfBounds(true);
        }
        else
            newFeature.setOutOfBounds(false);
    
       
        setObjectPosition(newFeature, PE);
         // Add the parsed feature to the last inputs
        m_lastInputs.addSensoryItem(newFeature);
        
    }
    
    /**
     * Interprets line parsing events and sets the last inputs
     * 
     * @param PE the parsing event
     */
    public void Line(ParsingEvent PE) 
    {
        LineFeature newFeature = new LineFeature();
        if(PE.contains("name"))
            newFeature.setLocation(PE.get("name"));
              
        setObjectPosition(newFeature, PE);
        
        
        
         // Add the parsed feature to the last inputs
        m_lastInputs.addSensoryItem(newFeature);
    }
    
    /**
     * Interprets a catch parsing event and adds the appropriate action to the action list
     * 
     * @param PE the parsing event
     */
    public void Catch(ParsingEvent PE) 
    {
        // A catch carries no parameters, so nothing is read from the event.
        CatchAction newAction = new CatchAction();
        m_actionList.add(newAction);
    }
    
    /**
     * Interprets a dash parsing event and adds the appropriate action to the action list
     * 
     * @param PE the parsing event
     */
    public void Dash(ParsingEvent PE) 
    {
        // Unlike the see features, this key is required and its presence is not checked first.
        float power = Float.parseFloat(PE.get("power"));
        DashAction newAction = new DashAction(power);
        m_actionList.add(newAction);
    }
    
    /**
     * Interprets a kick parsing event and adds the appropriate action to the action list
     * 
     * @param PE the parsing event
     */
    public void Kick(ParsingEvent PE) 
    {
        float power = Float.parseFloat(PE.get("power"));
        float direction = Float.parseFloat(PE.get("direction"));
        
        KickAction newAction = new KickAction(power, direction);
        m_actionList.add(newAction);
    }
    
    /**
     * Interprets a turn parsing event and adds the appropriate action to the action list
     * 
     * @param PE the parsing event
     */
    public void Turn(ParsingEvent PE) 
    {
        float direction = Float.parseFloat(PE.get("direction"));
        
        TurnAction newAction = new TurnAction(direction);
        m_actionList.add(newAction);
    }
    
    
    /**
     * Interprets a turn neck parsing event and adds the appropriate action to the action list
     * 
     * @param PE the parsing event
     */
    public void TurnNeck(ParsingEvent PE) 
    {
        float angle = Float.parseFloat(PE.get("neck_angle"));
        
        TurnNeckAction newAction = new TurnNeckAction(angle);
        m_actionList.add(newAction);
    }

    /**
     * Interprets a hear parsing event and sends a TimeOver event
     * when the referee announces the end of the game
     * 
     * @param PE the parsing event
     */
    public void Hear(ParsingEvent PE) 
    {
        String who = PE.get("who");
        String what = PE.get("what");
     
        // Only the referee's time_over triggers an event; every other hear message is ignored.
        if(who.equals("referee") && what.equals("time_over"))
        {
             // Create a time over case event and send it to the listeners
            CaseEvent timeOverEvent = new CaseEvent(this);
            // Pass the event to all listeners
            for (CaseEventListener currentListener : CEListeners) {
                currentListener.TimeOver(timeOverEvent);
           }
        }
    }

}
