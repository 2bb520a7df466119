/*
 * Drives the main window as a user would and checks each of its jobs. Private widgets are read by
 * reflection, and text is set and buttons are clicked on the Swing event thread. Any dialog a
 * click opens is found by polling the open windows, then read and closed from the test thread. The
 * Log2CaseBase tests write a small player log and check the case base built from it. The agent
 * test then spawns an agent against that case base and stands in for the soccer server with a UDP
 * socket on loopback.
 */
package org.WelneVia.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.JIFSA.Case;
import org.JIFSA.tools.CaseBaseIO;
import org.WelneVia.sensoryItems.OpponentPlayerFeature;
import org.WelneVia.sensoryItems.TeammatePlayerFeature;
import org.WelneVia.soccersimactions.DashAction;
import org.WelneVia.soccersimactions.KickAction;
import org.WelneVia.soccersimactions.TurnAction;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The jobs of the window, run as a user runs them: each button is clicked and each dialog read.
 */
public class RCSIFrameTest
{
    /*! The sees of a player's log, each with the ball at another place */
    private static final List<String> c_SEES = Arrays.asList(
            "(see 0 ((g r) 50 10) ((f c) 20 -5) ((l r) 45 80) ((b) 10 0) ((p \"Carleton\" 2) 15 20) ((p \"Others\" 1 goalie) 30 -10))",
            "(see 1 ((b) 12 5) ((p \"Carleton\" 2) 14 18))",
            "(see 2 ((b) 20 -10))");

    /*! A player's log: its init, the server's, then see cycles with the commands sent between them */
    private static final List<String> c_LOG = Arrays.asList(
            "(init Carleton (version 9))", "(init l 1 before_kick_off)", "(dash 20)",
            c_SEES.get(0), "(dash 50)", "(kick 80 30)", "(sense_body 0 (stamina 8000 1))",
            c_SEES.get(1), "(turn 30)",
            c_SEES.get(2), "(hear 2 referee time_over)");

    /**
     * Each test gets a fresh folder for the log, the case base and the files picked in the
     * choosers; JUnit deletes it afterwards.
     */
    @Rule
    public TemporaryFolder m_folder = new TemporaryFolder();

    private RCSIFrame m_frame;

    @Before
    public void openWindow() throws Exception
    {
        // The frame is built and shown on the event thread, and the test goes on only once that
        // has finished.
        SwingUtilities.invokeAndWait(() -> { m_frame = new RCSIFrame(); m_frame.setVisible(true); });
    }

    @After
    public void closeWindow() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> m_frame.dispose());
    }

    /**
     * Reads a private field of the frame by its name; T is inferred from the assignment, so a
     * wrong name throws NoSuchFieldException and a wrong type throws ClassCastException at the
     * caller.
     */
    @SuppressWarnings("unchecked")
    private <T> T field(String name) throws Exception
    {
        Field field = RCSIFrame.class.getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(m_frame);
    }

    private void type(String textField, String text) throws Exception
    {
        JTextField field = field(textField);
        SwingUtilities.invokeAndWait(() -> field.setText(text));
    }

    /** Clicks a button or menu item as a user does, on the event thread, without waiting. */
    private void click(String button) throws Exception
    {
        AbstractButton clicked = field(button);
        // invokeLater rather than invokeAndWait, because a click that opens a modal dialog does
        // not return until the dialog closes, and only this test thread closes it; waiting here
        // would hang the test.
        SwingUtilities.invokeLater(clicked::doClick);
    }

    private JDialog waitForDialog() throws Exception
    {
        // Polls up to 200 times with 50 ms between tries, so a dialog has about ten seconds to
        // show.
        for (int tries = 0; tries < 200; tries++)
        {
            for (Window window : Window.getWindows())
            {
                // The first showing dialog is taken; each helper disposes its dialog before the
                // next click, so at most one is showing.
                if (window instanceof JDialog && window.isShowing())
                    return (JDialog) window;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog opened");
    }

    /** Clicks, then reads and closes the message dialog that the click opens. */
    private String clickForMessage(String button) throws Exception
    {
        click(button);
        JDialog dialog = waitForDialog();
        // A JOptionPane dialog holds its option pane as the first component of its content pane,
        // so the message is read from there.
        String message = ((JOptionPane) dialog.getContentPane().getComponent(0)).getMessage().toString();
        // Disposing the dialog lets the blocked click handler on the event thread return.
        SwingUtilities.invokeAndWait(dialog::dispose);
        return message;
    }

    /** Clicks a Select button, chooses a file in the dialog that it opens, and reads the field. */
    private void checkChooser(String button, int dialogType, String textField) throws Exception
    {
        JFileChooser chooser = field("jFileChooser");
        File chosen = m_folder.newFile();
        click(button);
        waitForDialog();
        // Open and save choosers differ only in their dialog type, so this is what tells the three
        // Select buttons apart.
        assertEquals(dialogType, chooser.getDialogType());
        // Approving the selection closes the chooser, and the handler goes on with the chosen
        // file.
        SwingUtilities.invokeAndWait(() -> { chooser.setSelectedFile(chosen); chooser.approveSelection(); });
        // An empty task queued behind the handler returns only after the handler has filled in the
        // text field.
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals(chosen.getAbsolutePath(), ((JTextField) field(textField)).getText());
    }

    /** Writes the log and turns it into a case base with the Log2CaseBase button. */
    private String log2CaseBase() throws Exception
    {
        File log = m_folder.newFile("game.log");
        Files.write(log.toPath(), c_LOG);
        String caseBaseFile = new File(m_folder.getRoot(), "game.cb").getAbsolutePath();
        type("jInputFileName", log.getAbsolutePath());
        type("jOutputFileName", caseBaseFile);
        // The field is left at its placeholder on purpose; the log's own init supplies the team
        // name.
        type("jTeamName", "Team Name...");
        assertEquals("Case base written to " + caseBaseFile, clickForMessage("jButtonLog2CaseBase"));
        return caseBaseFile;
    }

    @Test
    public void startShowsTabsAndMenus() throws Exception
    {
        JTabbedPane tabs = field("jTabbedPane");
        assertEquals("WelneVia", m_frame.getTitle());
        assertEquals("Log2CaseBase", tabs.getTitleAt(0));
        assertEquals("Run Agent", tabs.getTitleAt(1));
        assertEquals("About", m_frame.getJMenuBar().getMenu(0).getText());
        assertEquals("Help", m_frame.getJMenuBar().getMenu(1).getText());
    }

    @Test
    public void aboutShowsTheAboutMessage() throws Exception
    {
        assertTrue(clickForMessage("jMenuItemAbout").startsWith("WelneVia Graphical User Interface v0.2"));
    }

    @Test
    public void helpTellsEachField() throws Exception
    {
        String help = clickForMessage("jMenuItemHelpLog2CaseBase");
        assertTrue(help.contains("Log File:") && help.contains("Case Base File:") && help.contains("Team Name:"));
    }

    @Test
    public void selectLogFileOpens() throws Exception
    {
        checkChooser("jLogFileNameButton", JFileChooser.OPEN_DIALOG, "jInputFileName");
    }

    @Test
    public void selectCaseBaseFileSaves() throws Exception
    {
        checkChooser("jCaseBaseFileNameButton", JFileChooser.SAVE_DIALOG, "jOutputFileName");
    }

    @Test
    public void selectAgentCaseBaseFileOpens() throws Exception
    {
        checkChooser("jButtonCaseBaseFile", JFileChooser.OPEN_DIALOG, "jTextFieldCBFile");
    }

    @Test
    public void log2CaseBaseWritesACaseForEachCycleThatSaw() throws Exception
    {
        List<Case> cases = CaseBaseIO.loadCaseBase(log2CaseBase()).getCases();

        // The three sees give three cases; the dash before the first see belongs to no case.
        assertEquals(3, cases.size());
        // sense_body between the commands is not an action, so the first case keeps just the dash
        // and the kick.
        assertEquals(Arrays.asList(new DashAction(50), new KickAction(80, 30)), cases.get(0).getActions());
        assertEquals(Arrays.asList(new TurnAction(30)), cases.get(1).getActions());
        // The last see is followed only by the referee's time_over, so its case has no actions.
        assertTrue(cases.get(2).getActions().isEmpty());
        // The log's own init names the team, whatever the field says.
        assertEquals(1, cases.get(0).getInputs().getSensoryItems(TeammatePlayerFeature.c_TEAMMATE).size());
        // The goalie of the other team, Others, is the single opponent.
        assertEquals(1, cases.get(0).getInputs().getSensoryItems(OpponentPlayerFeature.c_OPPONENT).size());
    }

    @Test
    public void log2CaseBaseReportsAMissingLog() throws Exception
    {
        type("jInputFileName", new File(m_folder.getRoot(), "missing.log").getAbsolutePath());
        assertTrue(clickForMessage("jButtonLog2CaseBase").startsWith("Error: "));
    }

    @Test
    public void spawnedAgentAnswersEachSeeUntilTimeOver() throws Exception
    {
        String caseBaseFile = log2CaseBase();
        // Port 0 binds any free port on loopback. The five-second timeout makes a silent agent
        // fail the test instead of hanging it.
        try (DatagramSocket server = new DatagramSocket(0, InetAddress.getLoopbackAddress()))
        {
            server.setSoTimeout(5000);
            type("jTextFieldServer", "localhost");
            type("jTextFieldPort", Integer.toString(server.getLocalPort()));
            type("jTextFieldCBFile", caseBaseFile);
            click("jButtonSpawnAgent");

            // The agent speaks first; its init names the team of the log and the protocol version
            // 9.
            DatagramPacket init = receive(server);
            assertEquals("(init Carleton (version 9))", text(init));
            // Each reply goes to the address the init came from, which the agent then takes as the
            // server's address.
            send(server, init, "(init l 1 before_kick_off)");
            send(server, init, c_SEES.get(0));
            // The see matches the first case exactly, and the agent answers with that case's kick
            // rather than its dash, with the numbers printed as floats.
            assertEquals("(kick 80.0 30.0)", text(receive(server)));
            send(server, init, c_SEES.get(1));
            assertEquals("(turn 30.0)", text(receive(server)));

            // The referee's time_over ends the agent's loop, so the see sent after it must go
            // unanswered.
            send(server, init, "(hear 3 referee time_over)");
            send(server, init, c_SEES.get(0));
            // Here the timeout is the pass: 500 ms with no packet throws SocketTimeoutException
            // and ends the test.
            server.setSoTimeout(500);
            try
            {
                fail("the agent played on after time_over: " + text(receive(server)));
            }
            catch (SocketTimeoutException expected)
            {
            }
        }
    }

    @Test
    public void spawnAgentReportsABadPortOrCaseBase() throws Exception
    {
        String caseBaseFile = log2CaseBase();
        type("jTextFieldCBFile", caseBaseFile);
        type("jTextFieldPort", "six thousand");
        assertTrue(clickForMessage("jButtonSpawnAgent").startsWith("Error: "));
        // A valid port is typed back, so the second error can come only from the missing case
        // base.
        type("jTextFieldPort", "6000");
        type("jTextFieldCBFile", new File(m_folder.getRoot(), "missing.cb").getAbsolutePath());
        assertTrue(clickForMessage("jButtonSpawnAgent").startsWith("Error: "));
    }

    private static DatagramPacket receive(DatagramSocket socket) throws Exception
    {
        // The buffer matches the 8192 bytes the agent uses for each datagram.
        DatagramPacket packet = new DatagramPacket(new byte[8192], 8192);
        socket.receive(packet);
        return packet;
    }

    private static String text(DatagramPacket packet)
    {
        return new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
    }

    private static void send(DatagramSocket socket, DatagramPacket to, String message) throws Exception
    {
        byte[] data = message.getBytes(StandardCharsets.UTF_8);
        // Sends to the address and port the given packet came from, which is the agent's socket.
        socket.send(new DatagramPacket(data, data.length, to.getSocketAddress()));
    }
}
