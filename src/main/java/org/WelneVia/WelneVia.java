package org.WelneVia;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import org.JIFSA.Agent;
import org.JIFSA.AgentAction;
import org.JIFSA.tools.CaseEvent;
import org.JIFSA.tools.CaseEventListener;
import org.RCSLogServer.LogParser.LogParser;
import org.WelneVia.parsingListeners.rcscenesParser;
import org.WelneVia.soccersimactions.CatchAction;
import org.WelneVia.soccersimactions.DashAction;
import org.WelneVia.soccersimactions.KickAction;
import org.WelneVia.soccersimactions.TurnAction;
import org.WelneVia.soccersimactions.TurnNeckAction;

/**
 * A case-based player: it plays one game as a client of the soccer server, answering each see
 * with the action that its agent chooses, until the referee's time_over.
 * 
 *
 */
public class WelneVia implements Runnable, CaseEventListener
{
    /*! The protocol version sent in the init */
    private static final int c_VERSION = 9;
    
    /*! Where commands go: first the server's address, then the address of its answer */
    private InetAddress m_serverAddress;
    
    /*! Where commands go: first the server's port, then the port of its answer */
    private int m_port;
    
    /*! The team name of the player */
    private String m_teamName;
    
    /*! Chooses an action for each see */
    private Agent m_agent;
    
    /*! The socket to the server, open while the game runs */
    private DatagramSocket m_socket;
    
    /*! False once the game is over */
    private boolean m_playing;
    
    /**
     * Constructor
     * @param server   the host of the soccer server
     * @param port     the port of the soccer server
     * @param teamName the team name of the player
     * @param agent    chooses an action for each see
     * @throws UnknownHostException if the server's host is unknown
     */
    public WelneVia(String server, int port, String teamName, Agent agent) throws UnknownHostException
    {
        m_serverAddress = InetAddress.getByName(server);
        m_port = port;
        m_teamName = teamName;
        m_agent = agent;
    }
    
    /**
     * Plays one game: sends the init, then parses each message from the server until time_over.
     */
    public void run()
    {
        rcscenesParser parser = new rcscenesParser(m_teamName);
        parser.addCEListener(this);
        LogParser logParser = new LogParser(parser);
        
        try (DatagramSocket socket = new DatagramSocket())
        {
            m_socket = socket;
            m_playing = true;
            send("(init " + m_teamName + " (version " + c_VERSION + "))");
            byte[] buffer = new byte[8192];
            while (m_playing)
            {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.receive(packet);
                m_serverAddress = packet.getAddress();
                m_port = packet.getPort();
                logParser.parseMessage(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8));
            }
        }
        catch (IOException ex)
        {
            System.err.println("WelneVia: " + ex.getMessage());
        }
    }
    
    /**
     * Sends one command to the server
     * @param command the command
     * @throws IOException if it can't be sent
     */
    private void send(String command) throws IOException
    {
        byte[] data = command.getBytes(StandardCharsets.UTF_8);
        m_socket.send(new DatagramPacket(data, data.length, m_serverAddress, m_port));
    }
    
    /**
     * @param action an action of the agent
     * @return the server's command for it, or null for an action it has none for
     */
    private String toCommand(AgentAction action)
    {
        if (action instanceof DashAction)
            return "(dash " + ((DashAction) action).getDashPower() + ")";
        if (action instanceof KickAction)
            return "(kick " + ((KickAction) action).getKickPower() + " " + ((KickAction) action).getKickAngle() + ")";
        if (action instanceof TurnAction)
            return "(turn " + ((TurnAction) action).getTurnAngle() + ")";
        if (action instanceof TurnNeckAction)
            return "(turn_neck " + ((TurnNeckAction) action).getTurnNeckAngle() + ")";
        if (action instanceof CatchAction)
            return "(catch 0)";
        return null;
    }
    
    /**
     * Answers the inputs of a see with the agent's action, if it chooses one
     * @param event carries the inputs
     */
    public void GotInputs(CaseEvent event)
    {
        String command = toCommand(m_agent.senseEnvironment(event.getInputs()));
        if (command == null)
            return;
        try
        {
            send(command);
        }
        catch (IOException ex)
        {
            System.err.println("WelneVia: " + ex.getMessage());
        }
    }
    
    /**
     * Ends the game
     * @param event the event
     */
    public void TimeOver(CaseEvent event)
    {
        m_playing = false;
    }
    
    /**
     * Not needed to play
     * @param event the event
     */
    public void Connecting(CaseEvent event)
    {
    }
    
    /**
     * Not needed to play
     * @param event the event
     */
    public void Connected(CaseEvent event)
    {
    }
    
    /**
     * Not needed to play
     * @param event the event
     */
    public void TeamNameMissing(CaseEvent event)
    {
    }
    
    /**
     * Not needed to play
     * @param event the event
     */
    public void GotActions(CaseEvent event)
    {
    }
}
