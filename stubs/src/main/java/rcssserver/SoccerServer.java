/*
 * Plain stand-in for the RoboCup soccer server, a game's server that no registry serves: it plays
 * no game, it only replays the sees of a player's log to one player and prints what it answers.
 */
package rcssserver;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * Replays a log to one player: java -cp target/welnevia-0.2.jar rcssserver.SoccerServer PORT LOGFILE
 */
public class SoccerServer {

    /*! The time between two sees, in milliseconds */
    private static final int c_CYCLE_MILLIS = 150;

    /*! The socket on this machine's port */
    private DatagramSocket m_socket;

    /*! The player's address and port */
    private SocketAddress m_player;

    /**
     * Waits on UDP PORT of this machine for a player's init, answers it, sends the player each see
     * of LOGFILE one cycle apart, printing each command it sends back, then ends the game.
     * @param args PORT and LOGFILE
     * @throws IOException if the log can't be read or the socket fails
     */
    public static void main(String[] args) throws IOException {
        List<String> log = Files.readAllLines(Paths.get(args[1]));
        new SoccerServer().play(Integer.parseInt(args[0]), log);
    }

    /**
     * Plays one game
     * @param port the port to wait on
     * @param log  the lines of the log
     * @throws IOException if the socket fails
     */
    private void play(int port, List<String> log) throws IOException {
        try (DatagramSocket socket = new DatagramSocket(port, InetAddress.getLoopbackAddress())) {
            m_socket = socket;
            DatagramPacket init = receive(0);
            m_player = init.getSocketAddress();
            send("(init l 1 before_kick_off)");
            int time = 0;
            for (String line : log) {
                if (line.startsWith("(see ")) {
                    send(line);
                    printCommands();
                    time++;
                }
            }
            send("(hear " + time + " referee time_over)");
            printCommands();
        }
    }

    /**
     * Prints each command that the player sends back within one cycle, one a line
     * @throws IOException if the socket fails
     */
    private void printCommands() throws IOException {
        long end = System.currentTimeMillis() + c_CYCLE_MILLIS;
        for (long left = c_CYCLE_MILLIS; left > 0; left = end - System.currentTimeMillis()) {
            try {
                DatagramPacket packet = receive((int) left);
                System.out.println(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8));
            } catch (SocketTimeoutException ex) {
                return;
            }
        }
    }

    /**
     * @param timeout how long to wait, in milliseconds; 0 waits for ever
     * @return the next packet
     * @throws IOException if none comes in time or the socket fails
     */
    private DatagramPacket receive(int timeout) throws IOException {
        DatagramPacket packet = new DatagramPacket(new byte[8192], 8192);
        m_socket.setSoTimeout(timeout);
        m_socket.receive(packet);
        return packet;
    }

    /**
     * Sends one message to the player
     * @param message the message
     * @throws IOException if the socket fails
     */
    private void send(String message) throws IOException {
        byte[] data = message.getBytes(StandardCharsets.UTF_8);
        m_socket.send(new DatagramPacket(data, data.length, m_player));
    }
}
