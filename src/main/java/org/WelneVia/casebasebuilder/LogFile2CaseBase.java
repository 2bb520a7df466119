package org.WelneVia.casebasebuilder;

import java.io.IOException;

import org.JIFSA.AgentInputs;
import org.JIFSA.Case;
import org.JIFSA.CaseBase;
import org.JIFSA.tools.CaseBaseIO;
import org.JIFSA.tools.CaseEvent;
import org.JIFSA.tools.CaseEventListener;
import org.RCSLogServer.LogParser.LogParser;
import org.WelneVia.parsingListeners.rcscenesParser;

/**
 * Turns the log of a player's games into a case base: each cycle's inputs, with the actions that
 * follow them, become one case.
 * 
 *
 */
public class LogFile2CaseBase implements CaseEventListener {

    /*! The log file to read */
    private String m_logFileName;
    
    /*! The case base file to write */
    private String m_caseBaseFileName;
    
    /*! The team name of the logged player, until the log's init replaces it */
    private String m_teamName;
    
    /*! The cases built from the log */
    private CaseBase m_caseBase;
    
    /*! The inputs of the cycle whose actions come next */
    private AgentInputs m_lastInputs;
    
    /**
     * Constructor
     * @param logFileName      the log file to read
     * @param caseBaseFileName the case base file to write
     * @param teamName         the team name of the logged player
     */
    public LogFile2CaseBase(String logFileName, String caseBaseFileName, String teamName)
    {
        m_logFileName = logFileName;
        m_caseBaseFileName = caseBaseFileName;
        m_teamName = teamName;
        m_caseBase = new CaseBase();
    }
    
    /**
     * Reads the log file and builds a case for each cycle that saw something
     * @throws IOException if the log file can't be read
     */
    public void parseLogFile() throws IOException
    {
        rcscenesParser parser = new rcscenesParser(m_teamName);
        parser.addCEListener(this);
        new LogParser(parser).parseLogFile(m_logFileName);
    }
    
    /**
     * Writes the case base built by parseLogFile
     * @throws IOException if the case base file can't be written
     */
    public void writeCaseBaseFile() throws IOException
    {
        CaseBaseIO.saveCaseBase(m_caseBase, m_caseBaseFileName);
    }
    
    /**
     * Keeps a cycle's inputs until its actions arrive
     * @param event carries the inputs
     */
    public void GotInputs(CaseEvent event)
    {
        m_lastInputs = event.getInputs();
    }
    
    /**
     * Adds the case of the last inputs and these actions
     * @param event carries the actions
     */
    public void GotActions(CaseEvent event)
    {
        m_caseBase.addCase(new Case(m_lastInputs, event.getActions()));
    }
    
    /**
     * Not needed to build cases
     * @param event the event
     */
    public void Connecting(CaseEvent event)
    {
    }
    
    /**
     * Not needed to build cases
     * @param event the event
     */
    public void Connected(CaseEvent event)
    {
    }
    
    /**
     * Not needed to build cases
     * @param event the event
     */
    public void TeamNameMissing(CaseEvent event)
    {
    }
    
    /**
     * Not needed to build cases
     * @param event the event
     */
    public void TimeOver(CaseEvent event)
    {
    }
}
