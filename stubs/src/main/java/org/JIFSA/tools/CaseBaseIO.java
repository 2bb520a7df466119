/*
 * Stand-in for the outside org.JIFSA case-based reasoning library, which no registry serves:
 * written from this project's calls only.
 */
package org.JIFSA.tools;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.JIFSA.CaseBase;

/**
 * Reads and writes case base files, by Java serialization.
 */
public class CaseBaseIO {

    /**
     * Reads a case base file
     * @param fileName the file to read
     * @return the case base it holds
     * @throws IOException if the file is missing or holds no case base
     */
    public static CaseBase loadCaseBase(String fileName) throws IOException {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(fileName))) {
            return (CaseBase) in.readObject();
        } catch (FileNotFoundException ex) {
            throw ex;
        } catch (IOException | ClassNotFoundException | ClassCastException ex) {
            throw new IOException(fileName + " is not a case base file: " + ex.getMessage(), ex);
        }
    }

    /**
     * Writes a case base file
     * @param caseBase the case base to write
     * @param fileName the file to write it to
     * @throws IOException if the file can't be written
     */
    public static void saveCaseBase(CaseBase caseBase, String fileName) throws IOException {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(fileName))) {
            out.writeObject(caseBase);
        }
    }
}
