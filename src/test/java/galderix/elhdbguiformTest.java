/*
 * End-to-end tests that drive the elhdbguiform window against a database reached through JDBC. The
 * fixture is loaded once for the whole class, so any test that adds rows must delete them itself.
 * Each test gets a new frame, built and activated on the event thread. The helpers read the
 * frame's private fields by reflection and call only the listeners whose classes are nested in
 * elhdbguiform, so events reach the form's own handlers without real mouse input. Assertions then
 * read the list models, text areas and the error label.
 */
package galderix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Drives the real window against the local MariaDB named by elhdb.url, elhdb.user and elhdb.pass.
 * The rows of the database are replaced by the fixture below.
 */
class elhdbguiformTest {

    /**
     * Symptom names mapped to their descriptions, used both to insert the rows and to check what
     * the form shows. Map.of gives no fixed iteration order.
     */
    static final Map<String, String> OIREET = Map.of(
            "Yskä", "Kurkun ärsytys", "Kuume", "Ruumiinlämpö koholla",
            "Aivastelu", "Nenän ärsytys", "Päänsärky", "Kipu päässä");

    /**
     * Replaced before every test and disposed after it; kaynnistysNayttaaIkkunanJaOireet swaps in
     * the frame that main shows.
     */
    elhdbguiform ikkuna;

    /**
     * Opens a new connection on each call, and callers close it with try-with-resources.
     */
    static Connection yhteys() throws Exception {
        return DriverManager.getConnection(System.getProperty("elhdb.url"),
                System.getProperty("elhdb.user"), System.getProperty("elhdb.pass"));
    }

    /** Runs sql once for each group of values, as many values a time as sql has parameters. */
    static void aja(Connection c, String sql, Object... arvot) throws Exception {
        try (PreparedStatement ps = c.prepareStatement(sql)) {
            // The parameter count sets the stride through arvot: three placeholders and twelve
            // values give four executions. A length that is not a multiple of n fails on the last
            // group, after the earlier rows are written.
            int n = ps.getParameterMetaData().getParameterCount();
            for (int i = 0; i < arvot.length; i += n) {
                for (int j = 0; j < n; j++) {
                    ps.setObject(j + 1, arvot[i + j]);
                }
                ps.executeUpdate();
            }
        }
    }

    @BeforeAll
    static void aineisto() throws Exception {
        try (Connection c = yhteys()) {
            // The TAUDIN tables, whose rows hold ids from the other tables, are emptied before
            // those tables.
            for (String t : new String[] { "TAUDINOIREET", "TAUDINHOIDOT", "TAUDINSYYT", "TAUDINEHKAISYT",
                    "TAUDINTODENNUKSET", "OIREET", "TAUDIT", "HOIDOT", "SYYT", "EHKAISYT", "TODENNUKSET" }) {
                c.createStatement().executeUpdate("DELETE FROM " + t);
            }
            aja(c, "INSERT INTO OIREET VALUES (?,?,?)", 1, "Yskä", OIREET.get("Yskä"), 2, "Kuume",
                    OIREET.get("Kuume"), 3, "Aivastelu", OIREET.get("Aivastelu"), 4, "Päänsärky", OIREET.get("Päänsärky"));
            aja(c, "INSERT INTO TAUDIT VALUES (?,?,?)", 1, "Influenssa", "Kuumetauti", 2, "Flunssa",
                    "Lievä infektio", 3, "Migreeni", "Kohtauksittainen särky");
            aja(c, "INSERT INTO HOIDOT VALUES (?,?)", 1, "Lepo", 2, "Kipulääke");
            aja(c, "INSERT INTO SYYT VALUES (?,?)", 1, "Virus");
            aja(c, "INSERT INTO EHKAISYT VALUES (?,?)", 1, "Käsienpesu");
            aja(c, "INSERT INTO TODENNUKSET VALUES (?,?)", 1, "Pikatesti");
            // Influenssa (1) gets Yskä, Kuume and Päänsärky, Flunssa (2) gets Yskä, Kuume and
            // Aivastelu, and Migreeni (3) gets Päänsärky only. The disease-search tests depend on
            // exactly these links.
            aja(c, "INSERT INTO TAUDINOIREET (tid1,oid1,huomio) VALUES (?,?,?)", 1, 1, "kuiva yskä", 1, 2, "korkea",
                    1, 4, "särkyä", 2, 1, "lievä yskä", 2, 2, "lievä", 2, 3, "runsasta", 3, 4, "toispuoleinen");
            aja(c, "INSERT INTO TAUDINHOIDOT (tid2,hid1,huomio) VALUES (?,?,?)", 1, 1, "viikko", 1, 2,
                    "tarvittaessa", 3, 2, "heti");
            // Both diseases get Virus, each with its own note, so kohteenHuomio can tell which
            // disease a note came from.
            aja(c, "INSERT INTO TAUDINSYYT (tid3,sid1,huomio) VALUES (?,?,?)", 1, 1, "influenssavirus", 2, 1,
                    "rinovirus");
            aja(c, "INSERT INTO TAUDINEHKAISYT (tid4,eid1,huomio) VALUES (?,?,?)", 1, 1, "saippualla");
            aja(c, "INSERT INTO TAUDINTODENNUKSET (tid5,toid1,huomio) VALUES (?,?,?)", 1, 1, "nenänielunäyte");
        }
    }

    /** Builds the frame and starts it the way its window activation does. */
    @BeforeEach
    void kaynnista() throws Exception {
        // invokeAndWait keeps construction and activation on the event thread and finishes both
        // before the test starts.
        SwingUtilities.invokeAndWait(() -> {
            ikkuna = new elhdbguiform();
            for (WindowListener l : ikkuna.getWindowListeners()) {
                // Only the form's own activation handler is called; listeners that Swing itself
                // adds are skipped.
                if (oma(l)) {
                    l.windowActivated(new WindowEvent(ikkuna, WindowEvent.WINDOW_ACTIVATED));
                }
            }
        });
    }

    @AfterEach
    void sulje() throws Exception {
        SwingUtilities.invokeAndWait(() -> ikkuna.dispose());
    }

    static boolean oma(Object kuuntelija) {
        // Matches nested and anonymous classes of the form, for example galderix.elhdbguiform$1,
        // whose names all start with the outer name followed by "$".
        return kuuntelija.getClass().getName().startsWith(elhdbguiform.class.getName() + "$");
    }

    Object kentta(String nimi) throws Exception {
        java.lang.reflect.Field f = elhdbguiform.class.getDeclaredField(nimi);
        // Needed because the components are private fields. A wrong name throws
        // NoSuchFieldException and fails the test.
        f.setAccessible(true);
        return f.get(ikkuna);
    }

    /** Delivers a mouse event to the listener that initComponents registered on the component. */
    void hiiri(String nimi, int tyyppi) throws Exception {
        Component c = (Component) kentta(nimi);
        SwingUtilities.invokeAndWait(() -> {
            // A single click at (1,1) with no modifiers and no popup trigger.
            MouseEvent e = new MouseEvent(c, tyyppi, System.currentTimeMillis(), 0, 1, 1, 1, false);
            for (MouseListener l : c.getMouseListeners()) {
                if (oma(l)) {
                    // Every type other than MOUSE_PRESSED is sent to mouseReleased.
                    if (tyyppi == MouseEvent.MOUSE_PRESSED) {
                        l.mousePressed(e);
                    } else {
                        l.mouseReleased(e);
                    }
                }
            }
        });
    }

    void paina(String nappi) throws Exception {
        hiiri(nappi, MouseEvent.MOUSE_PRESSED);
    }

    void napsauta(String lista, String arvo) throws Exception {
        JList<?> l = (JList<?>) kentta(lista);
        SwingUtilities.invokeAndWait(() -> l.setSelectedValue(arvo, true));
        // Fails here when the value is not in the list, before any handler runs with the wrong
        // selection.
        assertEquals(arvo, l.getSelectedValue());
        // List selections reach the form as a mouse release, while buttons get a press.
        hiiri(lista, MouseEvent.MOUSE_RELEASED);
    }

    void valitse(String... oireet) throws Exception {
        for (String o : oireet) {
            napsauta("jList1", o);
            // Each name is picked in jList1 and then added with jButton2.
            paina("jButton2");
        }
    }

    /** Chooses Yskä, finds its diseases and opens Influenssa, as a user does. */
    void avaaInfluenssa() throws Exception {
        valitse("Yskä");
        paina("jButton1");
        napsauta("jList5", "Influenssa");
    }

    List<String> sisalto(String lista) throws Exception {
        JList<?> l = (JList<?>) kentta(lista);
        List<String> s = new ArrayList<>();
        for (int i = 0; i < l.getModel().getSize(); i++) {
            s.add(l.getModel().getElementAt(i).toString());
        }
        return s;
    }

    String teksti(String alue) throws Exception {
        return ((JTextArea) kentta(alue)).getText();
    }

    String virhe() throws Exception {
        return ((javax.swing.JLabel) kentta("jLabel10")).getText();
    }

    Object valittu(String lista) throws Exception {
        return ((JList<?>) kentta(lista)).getSelectedValue();
    }

    @Test
    void kaynnistysNayttaaIkkunanJaOireet() throws Exception {
        // main shows its own frame later, so the loop polls for up to 10 s (100 tries of 100 ms)
        // for a showing elhdbguiform.
        elhdbguiform.main(new String[0]);
        elhdbguiform nakyva = null;
        for (int k = 0; k < 100 && nakyva == null; k++) {
            Thread.sleep(100);
            for (Frame f : Frame.getFrames()) {
                if (f instanceof elhdbguiform && f.isShowing()) {
                    nakyva = (elhdbguiform) f;
                }
            }
        }
        // The frame from kaynnista is disposed, and the shown frame takes its place so that sulje
        // disposes it.
        ikkuna.dispose();
        ikkuna = nakyva;
        // Waits up to another 10 s until all four fixture symptoms have loaded.
        for (int k = 0; k < 100 && sisalto("jList1").size() < 4; k++) {
            Thread.sleep(100);
        }
        assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
        // Expects the names in alphabetical order, not in id order.
        assertEquals(List.of("Aivastelu", "Kuume", "Päänsärky", "Yskä"), sisalto("jList1"));
    }

    @Test
    void haeOireetLataaUudelleenJaTyhjentaa() throws Exception {
        // A disease is opened first so that there is state for the reload to clear.
        avaaInfluenssa();
        try (Connection c = yhteys()) {
            // The extra row is written before the press, so Nuha can only appear if the reload
            // queries the database again.
            aja(c, "INSERT INTO OIREET VALUES (?,?,?)", 5, "Nuha", "Vuotava nenä");
            paina("jButton5");
        } finally {
            // The row is removed even when the press fails, so the other tests keep the
            // four-symptom fixture.
            try (Connection c = yhteys()) {
                aja(c, "DELETE FROM OIREET WHERE oid=?", 5);
            }
        }
        assertEquals(List.of("Aivastelu", "Kuume", "Nuha", "Päänsärky", "Yskä"), sisalto("jList1"));
        assertEquals(List.of(), sisalto("jList4"));
        assertEquals(List.of(), sisalto("jList5"));
        assertEquals(List.of(), sisalto("jList13"));
        // Joining the two texts checks that both are empty with one assertion.
        assertEquals("", teksti("jTextArea6") + teksti("jTextArea7"));
    }

    /** Each name, wherever sorting put it, shows its own row's description. */
    @Test
    void oireenKuvausOnSenOmaRivi() throws Exception {
        // The map's order differs from the list's sorted order, so each description must follow
        // its name and not its position.
        for (String o : OIREET.keySet()) {
            napsauta("jList1", o);
            assertEquals(OIREET.get(o), teksti("jTextArea6"));
        }
    }

    @Test
    void kirjainHyppyOireisiin() throws Exception {
        napsauta("jList11", "L");
        assertEquals("Päänsärky", valittu("jList1"));
        napsauta("jList11", "Z");
        assertEquals("Yskä", valittu("jList1"));
    }

    @Test
    void valintaLisaaOireenKerranJarjestyksessa() throws Exception {
        // The repeated Yskä is ignored. jList7 holds the ids in the same sorted order: Kuume is 2
        // and Yskä is 1.
        valitse("Yskä", "Kuume", "Yskä");
        assertEquals(List.of("Kuume", "Yskä"), sisalto("jList4"));
        assertEquals(List.of("2", "1"), sisalto("jList7"));
    }

    @Test
    void poistoPoistaaValitunOireen() throws Exception {
        valitse("Yskä", "Kuume");
        napsauta("jList4", "Kuume");
        paina("jButton3");
        assertEquals(List.of("Yskä"), sisalto("jList4"));
        // jList6 mirrors the chosen names after the removal.
        assertEquals(List.of("Yskä"), sisalto("jList6"));
        assertEquals(List.of("1"), sisalto("jList7"));
    }

    @Test
    void tyhjennaPitaaOireet() throws Exception {
        avaaInfluenssa();
        // Clears the chosen symptoms and the opened disease but leaves the symptom list loaded.
        paina("jButton4");
        assertEquals(List.of(), sisalto("jList4"));
        assertEquals(List.of(), sisalto("jList5"));
        assertEquals(List.of(), sisalto("jList13"));
        assertEquals("", teksti("jTextArea7"));
        assertEquals(4, sisalto("jList1").size());
    }

    @Test
    void haeTauditLoytaaKaikkiinOireisiinLiitetyt() throws Exception {
        valitse("Yskä", "Kuume");
        paina("jButton1");
        // Both diseases are linked to Yskä and Kuume, and Migreeni is not. jList9 holds their ids
        // in name order.
        assertEquals(List.of("Flunssa", "Influenssa"), sisalto("jList5"));
        assertEquals(List.of("2", "1"), sisalto("jList9"));
    }

    /** Flunssa has Yskä but not Päänsärky; with no symptom chosen the search only clears. */
    @Test
    void haeTauditPudottaaVainYhteenLiitetyn() throws Exception {
        valitse("Yskä", "Päänsärky");
        paina("jButton1");
        // Flunssa lacks Päänsärky and Migreeni lacks Yskä, so only Influenssa matches both.
        assertEquals(List.of("Influenssa"), sisalto("jList5"));
        napsauta("jList5", "Influenssa");
        // Removes both chosen symptoms, so the next search runs with none chosen.
        for (String o : new String[] { "Päänsärky", "Yskä" }) {
            napsauta("jList4", o);
            paina("jButton3");
        }
        paina("jButton1");
        assertEquals(List.of(), sisalto("jList5"));
        assertEquals(List.of(), sisalto("jList13"));
        assertEquals("", teksti("jTextArea7"));
    }

    @Test
    void kirjainHyppyTauteihin() throws Exception {
        valitse("Kuume");
        paina("jButton1");
        // Only Flunssa and Influenssa are listed here; the test expects G to land on Influenssa
        // and B on Flunssa.
        napsauta("jList10", "G");
        assertEquals("Influenssa", valittu("jList5"));
        napsauta("jList10", "B");
        assertEquals("Flunssa", valittu("jList5"));
    }

    @Test
    void taudinTiedot() throws Exception {
        avaaInfluenssa();
        assertEquals("Kuumetauti", teksti("jTextArea7"));
        // Influenssa's linked symptoms, sorted by name.
        assertEquals(List.of("Kuume", "Päänsärky", "Yskä"), sisalto("jList13"));
        assertEquals(List.of("Kipulääke", "Lepo"), sisalto("jList16"));
        assertEquals(List.of("Virus"), sisalto("jList19"));
        assertEquals(List.of("Käsienpesu"), sisalto("jList22"));
        assertEquals(List.of("Pikatesti"), sisalto("jList25"));
    }

    /** The notes belong to the chosen disease: Flunssa has its own notes for Yskä and Virus. */
    @Test
    void kohteenHuomio() throws Exception {
        avaaInfluenssa();
        // Each row is: list, item to click, text area, expected note. Influenssa's notes must
        // appear, not Flunssa's "lievä yskä" or "rinovirus".
        String[][] odotettu = { { "jList13", "Yskä", "jTextArea1", "kuiva yskä" },
                { "jList16", "Kipulääke", "jTextArea2", "tarvittaessa" },
                { "jList19", "Virus", "jTextArea3", "influenssavirus" },
                { "jList22", "Käsienpesu", "jTextArea4", "saippualla" },
                { "jList25", "Pikatesti", "jTextArea5", "nenänielunäyte" } };
        for (String[] r : odotettu) {
            napsauta(r[0], r[1]);
            assertEquals(r[3], teksti(r[2]));
        }
    }

    @Test
    void virheNakyyJaPoistuu() throws Exception {
        String oikea = ikkuna.url;
        // Port 1 on the local host makes the connection fail, so the reload shows the network
        // error in jLabel10.
        ikkuna.url = "jdbc:mysql://127.0.0.1:1/elhdbfi_elhdb";
        paina("jButton5");
        assertEquals("Verkko- tai palvelinvirhe ", virhe());
        // With the saved url back in place, the next reload must fill the symptom list again.
        ikkuna.url = oikea;
        paina("jButton5");
        assertTrue(sisalto("jList1").contains("Yskä"));
    }
}
