/*
 * Runs a Swing window over a MySQL database. Rows of the OIREET table fill a clickable list, and
 * the user moves entries from it into a selection list. A search keeps only the TAUDIT rows that
 * TAUDINOIREET links to every selected id. Clicking one of those results loads its description and
 * its linked rows from five pairs of link and lookup tables; clicking a linked row shows that
 * link's text. Each visible name list is paired with a hidden id list kept in the same order, so a
 * row index in one always finds the matching id in the other. The query methods open a connection
 * per call and share the connection, statement and result set fields.
 */
package galderix;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.DefaultListModel;
import javax.swing.JList;

/**
 * One frame holds all state. Every lookup list is paired with an id list of equal length; whenever
 * new data arrives, the pair is sorted together by name and the names are copied into the visible
 * list. Handlers then map a clicked index back to its id through the hidden partner.
 */
public class elhdbguiform extends javax.swing.JFrame {
    
    /**
     * Shared by every query method. Each one sets it to null first, then opens it, closes it and
     * nulls it again on success. Its finally block closes it only if an exception left it set, so
     * a stale value must not survive between calls.
     */
    Connection con = null;
    String sqlString;
    /**
     * Two statements exist because the outer loops step through rs while running a lookup per row.
     * Running a new query on the same Statement would close rs under JDBC rules, so inner lookups
     * go through stmt2 and rs2.
     */
    Statement stmt;
    Statement stmt2;
    ResultSet rs;
    ResultSet rs2;
    /**
     * Holds the tid of the result last clicked in jList5, and is -1 until one is clicked. The five
     * detail handlers add it to their WHERE clause, so they only show link text for the currently
     * chosen result.
     */
    int avain=-1;

    /**
     * Connection settings come from the system properties elhdb.url, elhdb.user and elhdb.pass,
     * given for example with -D on the java command line, and fall back to the literal defaults
     * when a property is absent.
     */
    String url = System.getProperty("elhdb.url", "jdbc:mysql://203.0.113.10:3306/elhdbfi_elhdb");
    String user = System.getProperty("elhdb.user", "db_user");
    String pass = System.getProperty("elhdb.pass", "YOUR_DB_PASSWORD");
    
    
    /**
     * Replaces the models set by initComponents. The rest of the class casts getModel() to
     * DefaultListModel to call addElement, clear and remove, so any list touched that way needs
     * one. jList10 and jList11 keep their fixed letter models from initComponents.
     */
    public elhdbguiform() {

        initComponents();
        
        // A new model is created for every list. Reusing one instance would make the lists share,
        // and show, the same contents.
        DefaultListModel model = new DefaultListModel();
        
        jList1.setModel(model);
        model = new DefaultListModel();
        jList2.setModel(model);
        model = new DefaultListModel();
        jList3.setModel(model);
        model = new DefaultListModel();
        jList4.setModel(model);
        model = new DefaultListModel();
        jList5.setModel(model);
        model = new DefaultListModel();
        jList6.setModel(model);
        model = new DefaultListModel();
        jList7.setModel(model);
        model = new DefaultListModel();
        jList8.setModel(model);
        model = new DefaultListModel();
        jList9.setModel(model);
         model = new DefaultListModel();
        jList12.setModel(model);
         model = new DefaultListModel();
        jList13.setModel(model);
         model = new DefaultListModel();
        jList14.setModel(model);
         model = new DefaultListModel();
        jList15.setModel(model);
         model = new DefaultListModel();
        jList16.setModel(model);
         model = new DefaultListModel();
        jList17.setModel(model);
        model = new DefaultListModel();
        jList18.setModel(model);
        model = new DefaultListModel();
        jList19.setModel(model);
        model = new DefaultListModel();
        jList20.setModel(model);
        model = new DefaultListModel();
        jList21.setModel(model);
        model = new DefaultListModel();
        jList22.setModel(model);
        model = new DefaultListModel();
        jList23.setModel(model);
        model = new DefaultListModel();
        jList24.setModel(model);
        model = new DefaultListModel();
        jList25.setModel(model);
        model = new DefaultListModel();
        jList26.setModel(model);
        model = new DefaultListModel();
        jList27.setModel(model);
        // The id lists and the work lists stay in the layout but are hidden. Their contents are
        // still read and written by the handlers, so they must not be removed while the index
        // pairing depends on them.
        jList12.setVisible(false);
        jScrollPane12.setVisible(false);
        
        jList2.setVisible(false);
        jScrollPane2.setVisible(false);
        jList3.setVisible(false);
        jScrollPane3.setVisible(false);
        jList6.setVisible(false);
        jScrollPane6.setVisible(false);
        jList7.setVisible(false);
        jScrollPane7.setVisible(false);
        jList8.setVisible(false);
        jScrollPane8.setVisible(false);
        jList9.setVisible(false);
        jScrollPane9.setVisible(false);
        
        jList14.setVisible(false);
        jScrollPane14.setVisible(false);
        jList15.setVisible(false);
        jScrollPane15.setVisible(false);
        jList17.setVisible(false);
        jScrollPane19.setVisible(false);
        jList18.setVisible(false);
        jScrollPane20.setVisible(false);
        jList20.setVisible(false);
        jScrollPane23.setVisible(false);
        jList21.setVisible(false);
        jScrollPane24.setVisible(false);
        jList23.setVisible(false);
        jScrollPane27.setVisible(false);
        jList24.setVisible(false);
        jScrollPane28.setVisible(false);
        jList26.setVisible(false);
        jScrollPane30.setVisible(false);
        jList27.setVisible(false);
        jScrollPane31.setVisible(false);
        
        // The button has no listener registered in initComponents, and here it is also hidden.
        jButton6.setVisible(false);
           
    }
    
     /**
      * Shows the given text in the message label jLabel10. It is used for driver and connection
      * failures.
      */
     void virhekoodi2(String s){
        jLabel10.setText(s);
    }
    
     /**
      * Empties the message label. The query methods call this before starting, so an old error
      * does not stay next to new results.
      */
     void tyhjennavirhe(){
        jLabel10.setText("");
    }
         
     /**
      * Shows a fixed text in the message label; the exception passed in is not read.
      */
     void virhekoodi(Exception e){
            jLabel10.setText("Virhe");
    }
     
     /**
      * Appends every name in jList2 to jList1 in order. It does not clear jList1 first, so the
      * caller must clear it beforehand, as paivitalist1 does.
      */
     void kopioiList1een(){        
       
        String a="";

        // With n entries the loop runs i = 0..n-1. For an empty list m is -1 and the loop body
        // never runs.
        int n = ((DefaultListModel)jList2.getModel()).getSize();
        int m = n - 1;
        int i = 0;

        for (i=0;i<=m;i++){
            a = ((DefaultListModel)jList2.getModel()).getElementAt(i).toString(); 
            ((DefaultListModel) jList1.getModel()).addElement(a);
        }
    }
      
    /**
     * Reloads the OIREET rows. Names go to jList2 and ids to jList3 in row order, both are sorted
     * together by name, and the names are then copied to the visible jList1. After this, index i
     * of jList1 names the row whose id is at index i of jList3.
     */
    void paivitalist1(){
        
        String a="";
        String b="";        
        
        // Cleared so that the finally block only closes a connection opened by this call.
        con=null;
        
        ((DefaultListModel) jList1.getModel()).clear();
        ((DefaultListModel) jList2.getModel()).clear();
        ((DefaultListModel) jList3.getModel()).clear();
        
        tyhjennavirhe();
        
        try {
                // Loads the MySQL Connector/J driver class. If it cannot be found, the message is
                // shown and the method returns before any connection is attempted.
                Class.forName("com.mysql.cj.jdbc.Driver");
               }
             catch(Exception e) {  
               virhekoodi2("Ajuria ei löytynyt");
               return;
               }
    
        try {
                con = DriverManager.getConnection(url, user, pass);
                stmt = con.createStatement();
                // Column 1 holds the integer id and column 2 the name. For example, a row (7, "x")
                // appends "x" to jList2 and "7" to jList3 at the same index.
                rs = stmt.executeQuery("SELECT *FROM OIREET");    
                while(rs.next()){
                a=rs.getString(2);
                b=rs.getInt(1)+"";   
                ((DefaultListModel) jList2.getModel()).addElement(a);
                ((DefaultListModel) jList3.getModel()).addElement(b);                           
               }//while
                rs.close();
                stmt.close();
                con.close();
                con=null;
                // The sort must run before the copy, so that jList1 gets the sorted order that
                // matches jList3. Copying first would pair names with the wrong ids.
                aakkosta(jList2,jList3);
                kopioiList1een();
               }//try
         catch (Exception ex) {
         // Any SQL or network failure ends up here. Lists filled before the failure keep their
         // partial contents.
         virhekoodi2("Verkko- tai palvelinvirhe "); 
         }//catch
        
        finally{
            // Reached on every exit from the try. The connection is closed here only when an
            // exception skipped the normal close, and any error from that close is ignored.
            if(con!=null){
                 try {con.close(); con=null;
                           }
                 catch(Exception e) {}
             }
         }
        
    }
        
    /**
     * Sorts jlist1's strings in ascending compareTo order and moves jlist2's entries the same way,
     * so pairs stay aligned. For a list of size n it sorts indexes 0..n-1. An empty list gives
     * quickSort(0,-1), which does nothing. jlist2 is expected to have the same length.
     */
    void aakkosta(JList jlist1,JList jlist2){
        int m = ((DefaultListModel)jlist1.getModel()).getSize();
          m = m - 1;

        quickSort(0,m,jlist1,jlist2);
   }
    
    /**
     * Exchanges positions a and b in both models. Each value is read as a string before either
     * slot is overwritten, so one temporary per value is enough.
     */
    void swap(int a,int b,JList jlist1,JList jlist2){
            
            String i="";
            String j="";
     
	   try{ 
            i = ((DefaultListModel)jlist1.getModel()).getElementAt(a).toString(); 
            j = ((DefaultListModel)jlist1.getModel()).getElementAt(b).toString(); 
            ((DefaultListModel) jlist1.getModel()).setElementAt(i, b);
            ((DefaultListModel) jlist1.getModel()).setElementAt(j, a);
            i = ((DefaultListModel)jlist2.getModel()).getElementAt(a).toString(); 
            j = ((DefaultListModel)jlist2.getModel()).getElementAt(b).toString(); 
            ((DefaultListModel) jlist2.getModel()).setElementAt(i, b);
            ((DefaultListModel) jlist2.getModel()).setElementAt(j, a);
            }      
           catch(Exception e1){}
   }
	
	 /**
	  * Lomuto partition on jlist1 that uses the last element as pivot. Elements comparing less
	  * than or equal to it are swapped towards the front, and the pivot is then placed just after
	  * them. Trace for ["c","a","b"], low 0, high 2: the pivot is "b", and "c" is skipped. "a"
	  * gives i=0 and swap(0,1), which gives ["a","c","b"]. Finally swap(1,2) gives ["a","b","c"]
	  * and the method returns 1.
	  */
	 int partition(int low,int high,JList jlist1,JList jlist2){ 
		 String pivot="" ;
		 String a1="";
	        
	 	pivot=((DefaultListModel)jlist1.getModel()).getElementAt(high).toString();
	 	int i=(low-1);
 
	 	for(int j=low;j<=high-1;j++){
                    
	    		a1 = ((DefaultListModel) jlist1.getModel()).getElementAt(j).toString();                   
	 		// String.compareTo orders by UTF-16 code unit, not by locale. Uppercase letters
	 		// therefore sort before lowercase ones, and letters such as Ä or Ö come after Z.
	 		if(a1.compareTo(pivot)<=0){ 
	 			i++;
	 			swap(i,j,jlist1,jlist2);
	 		}
	 	}

        	swap(i+1,high,jlist1,jlist2);
	 	return (i+1);
	 }
	
	 /**
	  * Recursive quicksort over the inclusive range low..high. It sorts the elements left and
	  * right of the placed pivot and stops when a range has fewer than two elements.
	  */
	 void quickSort(int low,int high,JList jlist1,JList jlist2){
	 	if(low<high){ 
	 		int pi=partition(low,high,jlist1,jlist2);
	 		quickSort(low,pi-1,jlist1,jlist2);
	 		quickSort(pi+1,high,jlist1,jlist2);
	 	}
	}

    /**
     * Creates every component, places it on jPanel2 at absolute coordinates, attaches the mouse
     * and window listeners and puts the panel in a single tab. The constructor must call this
     * before it touches any component.
     */
    @SuppressWarnings("unchecked")
    
    private void initComponents() {

        jTabbedPane1 = new javax.swing.JTabbedPane();
        jPanel2 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jList1 = new javax.swing.JList<>();
        jScrollPane2 = new javax.swing.JScrollPane();
        jList2 = new javax.swing.JList<>();
        jScrollPane3 = new javax.swing.JScrollPane();
        jList3 = new javax.swing.JList<>();
        jScrollPane4 = new javax.swing.JScrollPane();
        jList4 = new javax.swing.JList<>();
        jScrollPane5 = new javax.swing.JScrollPane();
        jList5 = new javax.swing.JList<>();
        jScrollPane6 = new javax.swing.JScrollPane();
        jList6 = new javax.swing.JList<>();
        jScrollPane7 = new javax.swing.JScrollPane();
        jList7 = new javax.swing.JList<>();
        jButton1 = new javax.swing.JButton();
        jScrollPane8 = new javax.swing.JScrollPane();
        jList8 = new javax.swing.JList<>();
        jScrollPane9 = new javax.swing.JScrollPane();
        jList9 = new javax.swing.JList<>();
        jScrollPane10 = new javax.swing.JScrollPane();
        jList10 = new javax.swing.JList<>();
        jScrollPane11 = new javax.swing.JScrollPane();
        jList11 = new javax.swing.JList<>();
        jScrollPane12 = new javax.swing.JScrollPane();
        jList12 = new javax.swing.JList<>();
        jLabel4 = new javax.swing.JLabel();
        jScrollPane13 = new javax.swing.JScrollPane();
        jList13 = new javax.swing.JList<>();
        jScrollPane14 = new javax.swing.JScrollPane();
        jList14 = new javax.swing.JList<>();
        jScrollPane15 = new javax.swing.JScrollPane();
        jList15 = new javax.swing.JList<>();
        jScrollPane16 = new javax.swing.JScrollPane();
        jTextArea1 = new javax.swing.JTextArea();
        jLabel5 = new javax.swing.JLabel();
        jScrollPane17 = new javax.swing.JScrollPane();
        jList16 = new javax.swing.JList<>();
        jScrollPane18 = new javax.swing.JScrollPane();
        jTextArea2 = new javax.swing.JTextArea();
        jScrollPane19 = new javax.swing.JScrollPane();
        jList17 = new javax.swing.JList<>();
        jScrollPane20 = new javax.swing.JScrollPane();
        jList18 = new javax.swing.JList<>();
        jLabel6 = new javax.swing.JLabel();
        jScrollPane21 = new javax.swing.JScrollPane();
        jList19 = new javax.swing.JList<>();
        jScrollPane22 = new javax.swing.JScrollPane();
        jTextArea3 = new javax.swing.JTextArea();
        jScrollPane23 = new javax.swing.JScrollPane();
        jList20 = new javax.swing.JList<>();
        jScrollPane24 = new javax.swing.JScrollPane();
        jList21 = new javax.swing.JList<>();
        jLabel7 = new javax.swing.JLabel();
        jScrollPane25 = new javax.swing.JScrollPane();
        jList22 = new javax.swing.JList<>();
        jScrollPane26 = new javax.swing.JScrollPane();
        jTextArea4 = new javax.swing.JTextArea();
        jScrollPane27 = new javax.swing.JScrollPane();
        jList23 = new javax.swing.JList<>();
        jScrollPane28 = new javax.swing.JScrollPane();
        jList24 = new javax.swing.JList<>();
        jLabel8 = new javax.swing.JLabel();
        jScrollPane29 = new javax.swing.JScrollPane();
        jList25 = new javax.swing.JList<>();
        jScrollPane30 = new javax.swing.JScrollPane();
        jList26 = new javax.swing.JList<>();
        jScrollPane31 = new javax.swing.JScrollPane();
        jList27 = new javax.swing.JList<>();
        jScrollPane32 = new javax.swing.JScrollPane();
        jTextArea5 = new javax.swing.JTextArea();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jScrollPane33 = new javax.swing.JScrollPane();
        jTextArea6 = new javax.swing.JTextArea();
        jScrollPane34 = new javax.swing.JScrollPane();
        jTextArea7 = new javax.swing.JTextArea();

        // Closing the window ends the JVM.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("ELHDB");
        setResizable(false);
        setSize(new java.awt.Dimension(1251, 797));
        // Window activation calls paivitalist1, so the OIREET list is re-queried each time the
        // window regains focus, not only at startup.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowActivated(java.awt.event.WindowEvent evt) {
                formWindowActivated(evt);
            }
            public void windowClosed(java.awt.event.WindowEvent evt) {
                formWindowClosed(evt);
            }
        });

        jPanel2.setPreferredSize(new java.awt.Dimension(1251, 797));
        // The null layout means each component is positioned only by its setBounds call.
        jPanel2.setLayout(null);

        jLabel1.setText("Taudit");
        jPanel2.add(jLabel1);
        jLabel1.setBounds(30, 20, 67, 20);

        jLabel2.setText("Oireet");
        jPanel2.add(jLabel2);
        jLabel2.setBounds(760, 20, 43, 20);

        jLabel3.setText("Valitut oireet");
        jPanel2.add(jLabel3);
        jLabel3.setBounds(450, 20, 90, 20);

        // A one-item placeholder model; the constructor replaces it with a DefaultListModel.
        jList1.setModel(new javax.swing.AbstractListModel<String>() {
            String[] strings = { " " };
            public int getSize() { return strings.length; }
            public String getElementAt(int i) { return strings[i]; }
        });
        // The handler runs on mouse release, so clicking the already selected row still reloads
        // its description.
        jList1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jList1MouseReleased(evt);
            }
        });
        jScrollPane1.setViewportView(jList1);

        jPanel2.add(jScrollPane1);
        jScrollPane1.setBounds(760, 50, 160, 160);
        jScrollPane2.setViewportView(jList2);

        jPanel2.add(jScrollPane2);
        jScrollPane2.setBounds(1050, 30, 70, 130);
        jScrollPane3.setViewportView(jList3);

        jPanel2.add(jScrollPane3);
        jScrollPane3.setBounds(1150, 40, 40, 110);
        jScrollPane4.setViewportView(jList4);

        jPanel2.add(jScrollPane4);
        jScrollPane4.setBounds(450, 50, 180, 160);

        jList5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jList5MouseReleased(evt);
            }
        });
        jScrollPane5.setViewportView(jList5);

        jPanel2.add(jScrollPane5);
        jScrollPane5.setBounds(30, 50, 190, 170);
        jScrollPane6.setViewportView(jList6);

        jPanel2.add(jScrollPane6);
        jScrollPane6.setBounds(640, 130, 60, 50);
        jScrollPane7.setViewportView(jList7);

        jPanel2.add(jScrollPane7);
        jScrollPane7.setBounds(640, 40, 51, 60);

        jButton1.setText("Hae taudit");
        // The buttons react to mousePressed through a MouseAdapter. No ActionListener is
        // registered, so only mouse presses start these handlers.
        jButton1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jButton1MousePressed(evt);
            }
        });
        jPanel2.add(jButton1);
        jButton1.setBounds(230, 260, 120, 29);
        jScrollPane8.setViewportView(jList8);

        jPanel2.add(jScrollPane8);
        jScrollPane8.setBounds(340, 60, 20, 110);
        jScrollPane9.setViewportView(jList9);

        jPanel2.add(jScrollPane9);
        jScrollPane9.setBounds(380, 60, 40, 110);

        // A fixed letter index. Clicking a letter in jList10 scrolls jList5 to its first entry
        // with that initial, and jList11 does the same for jList1.
        jList10.setModel(new javax.swing.AbstractListModel<String>() {
            String[] strings = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "Å", "Ä", "Ö" };
            public int getSize() { return strings.length; }
            public String getElementAt(int i) { return strings[i]; }
        });
        jList10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jList10MouseReleased(evt);
            }
        });
        jScrollPane10.setViewportView(jList10);

        jPanel2.add(jScrollPane10);
        jScrollPane10.setBounds(240, 50, 51, 170);

        jList11.setModel(new javax.swing.AbstractListModel<String>() {
            String[] strings = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "Å", "Ä", "Ö" };
            public int getSize() { return strings.length; }
            public String getElementAt(int i) { return strings[i]; }
        });
        jList11.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jList11MouseReleased(evt);
            }
        });
        jScrollPane11.setViewportView(jList11);

        jPanel2.add(jScrollPane11);
        jScrollPane11.setBounds(970, 50, 44, 178);
        jScrollPane12.setViewportView(jList12);

        jPanel2.add(jScrollPane12);
        jScrollPane12.setBounds(350, 180, 70, 90);

        jLabel4.setText("Taudin oireet");
        jPanel2.add(jLabel4);
        jLabel4.setBounds(30, 320, 120, 20);

        jList13.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jList13MouseReleased(evt);
            }
        });
        jScrollPane13.setViewportView(jList13);

        jPanel2.add(jScrollPane13);
        jScrollPane13.setBounds(30, 350, 180, 110);
        jScrollPane14.setViewportView(jList14);

        jPanel2.add(jScrollPane14);
        jScrollPane14.setBounds(220, 350, 30, 110);
        jScrollPane15.setViewportView(jList15);

        jPanel2.add(jScrollPane15);
        jScrollPane15.setBounds(220, 480, 20, 90);

        jTextArea1.setEditable(false);
        jTextArea1.setColumns(20);
        jTextArea1.setRows(5);
        jScrollPane16.setViewportView(jTextArea1);

        jPanel2.add(jScrollPane16);
        jScrollPane16.setBounds(30, 480, 170, 96);

        jLabel5.setText("Hoidot");
        jPanel2.add(jLabel5);
        jLabel5.setBounds(260, 320, 47, 20);

        jList16.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jList16MouseReleased(evt);
            }
        });
        jScrollPane17.setViewportView(jList16);

        jPanel2.add(jScrollPane17);
        jScrollPane17.setBounds(260, 350, 180, 110);

        jTextArea2.setEditable(false);
        jTextArea2.setColumns(20);
        jTextArea2.setRows(5);
        jScrollPane18.setViewportView(jTextArea2);

        jPanel2.add(jScrollPane18);
        jScrollPane18.setBounds(260, 480, 180, 96);
        jScrollPane19.setViewportView(jList17);

        jPanel2.add(jScrollPane19);
        jScrollPane19.setBounds(450, 360, 30, 70);
        jScrollPane20.setViewportView(jList18);

        jPanel2.add(jScrollPane20);
        jScrollPane20.setBounds(450, 480, 30, 100);

        jLabel6.setText("Syyt");
        jPanel2.add(jLabel6);
        jLabel6.setBounds(490, 320, 30, 20);

        jList19.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jList19MouseReleased(evt);
            }
        });
        jScrollPane21.setViewportView(jList19);

        jPanel2.add(jScrollPane21);
        jScrollPane21.setBounds(490, 350, 160, 110);

        jTextArea3.setEditable(false);
        jTextArea3.setColumns(20);
        jTextArea3.setRows(5);
        jScrollPane22.setViewportView(jTextArea3);

        jPanel2.add(jScrollPane22);
        jScrollPane22.setBounds(490, 480, 166, 96);
        jScrollPane23.setViewportView(jList20);

        jPanel2.add(jScrollPane23);
        jScrollPane23.setBounds(660, 350, 20, 110);
        jScrollPane24.setViewportView(jList21);

        jPanel2.add(jScrollPane24);
        jScrollPane24.setBounds(660, 480, 30, 80);

        jLabel7.setText("Ehkäisyt");
        jPanel2.add(jLabel7);
        jLabel7.setBounds(710, 320, 70, 20);

        jList22.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jList22MouseReleased(evt);
            }
        });
        jScrollPane25.setViewportView(jList22);

        jPanel2.add(jScrollPane25);
        jScrollPane25.setBounds(710, 350, 170, 110);

        jTextArea4.setEditable(false);
        jTextArea4.setColumns(20);
        jTextArea4.setRows(5);
        jScrollPane26.setViewportView(jTextArea4);

        jPanel2.add(jScrollPane26);
        jScrollPane26.setBounds(720, 480, 166, 96);
        jScrollPane27.setViewportView(jList23);

        jPanel2.add(jScrollPane27);
        jScrollPane27.setBounds(890, 350, 40, 110);
        jScrollPane28.setViewportView(jList24);

        jPanel2.add(jScrollPane28);
        jScrollPane28.setBounds(900, 480, 30, 110);

        jLabel8.setText("Todennukset");
        jPanel2.add(jLabel8);
        jLabel8.setBounds(950, 320, 100, 20);

        jList25.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jList25MouseReleased(evt);
            }
        });
        jScrollPane29.setViewportView(jList25);

        jPanel2.add(jScrollPane29);
        jScrollPane29.setBounds(950, 350, 170, 110);
        jScrollPane30.setViewportView(jList26);

        jPanel2.add(jScrollPane30);
        jScrollPane30.setBounds(1180, 160, 70, 100);
        jScrollPane31.setViewportView(jList27);

        jPanel2.add(jScrollPane31);
        jScrollPane31.setBounds(1180, 280, 60, 80);

        jTextArea5.setEditable(false);
        jTextArea5.setColumns(20);
        jTextArea5.setRows(5);
        jScrollPane32.setViewportView(jTextArea5);

        jPanel2.add(jScrollPane32);
        jScrollPane32.setBounds(950, 480, 166, 96);

        jLabel9.setText("Virhe:");
        jPanel2.add(jLabel9);
        jLabel9.setBounds(30, 600, 43, 20);

        // jLabel10 is the message area. virhekoodi2 and tyhjennavirhe write to it.
        jLabel10.setToolTipText("");
        jLabel10.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanel2.add(jLabel10);
        jLabel10.setBounds(100, 590, 700, 30);

        jButton2.setText("<<<");
        jButton2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jButton2MousePressed(evt);
            }
        });
        jPanel2.add(jButton2);
        jButton2.setBounds(670, 250, 69, 29);

        jButton3.setText(">>>");
        jButton3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jButton3MousePressed(evt);
            }
        });
        jPanel2.add(jButton3);
        jButton3.setBounds(450, 250, 69, 29);

        jButton4.setText("Tyhjennä");
        jButton4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jButton4MousePressed(evt);
            }
        });
        jPanel2.add(jButton4);
        jButton4.setBounds(540, 250, 110, 29);

        jButton5.setText("Hae oireet");
        jButton5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jButton5MousePressed(evt);
            }
        });
        jPanel2.add(jButton5);
        jButton5.setBounds(950, 240, 110, 29);

        // jButton6 is given no listener; the constructor hides it.
        jButton6.setText("Lopeta");
        jPanel2.add(jButton6);
        jButton6.setBounds(1070, 240, 93, 29);

        // Unlike the other text areas, jTextArea6 and jTextArea7 are left editable. They receive
        // the description column from haeoireenkuvaus and haetaudinkuvaus.
        jTextArea6.setColumns(20);
        jTextArea6.setRows(5);
        jScrollPane33.setViewportView(jTextArea6);

        jPanel2.add(jScrollPane33);
        jScrollPane33.setBounds(760, 220, 166, 100);

        jTextArea7.setColumns(20);
        jTextArea7.setRows(5);
        jScrollPane34.setViewportView(jTextArea7);

        jPanel2.add(jScrollPane34);
        jScrollPane34.setBounds(30, 220, 180, 100);

        jTabbedPane1.addTab("Taudit", jPanel2);

        // The tabbed pane fills the content pane, and pack() then sizes the frame from it.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jTabbedPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1349, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jTabbedPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 685, Short.MAX_VALUE)
                .addContainerGap())
        );

        pack();
    }

    /**
     * Registered in initComponents but does nothing.
     */
    private void formWindowClosed(java.awt.event.WindowEvent evt) {
    
    }

    /**
     * Runs on every activation. Because paivitalist1 clears and refills jList1, any selection in
     * it is lost when the window regains focus.
     */
    private void formWindowActivated(java.awt.event.WindowEvent evt) {

        paivitalist1();
        
   }

    /**
     * Adds the selected jList1 entry to the selection pair jList6/jList7 unless its id is already
     * there. It then re-sorts the pair and rebuilds the visible jList4 from jList6. Clicking with
     * nothing selected gives index -1 and does nothing.
     */
    private void jButton2MousePressed(java.awt.event.MouseEvent evt) {
        
        int a = jList1.getSelectedIndex();
        int c;
        String b = jList1.getSelectedValue();
        
        if(a>=0){ 
               // jList1 is a copy of the sorted jList2, so the same index in jList3 holds the id.
               // For example, index 2 reads jList3 element 2, such as "7", and returns 7.
               c = haeid(jList3,a);
               // onkoidjo returns 0 only when the id is absent from jList7, so adding the same
               // entry twice leaves a single copy.
               if(onkoidjo(jList7,c)==0){
                  ((DefaultListModel) jList6.getModel()).addElement(b);
                  ((DefaultListModel) jList7.getModel()).addElement(c+""); 
                  // Keeps jList4, jList6 and jList7 in the same order. jButton3MousePressed
                  // removes by one shared index and relies on this.
                  aakkosta(jList6,jList7);
                  ((DefaultListModel) jList4.getModel()).clear();
                  kopioiList4een();
                 }        
          }
          
    }//GEN-LAST:event_jButton2MousePressed

    /**
     * Removes the selected jList4 row and the entry at the same index in jList6 and jList7. This
     * only works because jList4 is rebuilt as an exact copy of the sorted jList6.
     */
    private void jButton3MousePressed(java.awt.event.MouseEvent evt) {
        
        int i = jList4.getSelectedIndex();
        
         if (i >= 0){
          ((DefaultListModel) jList4.getModel()).remove(i);
          ((DefaultListModel) jList6.getModel()).remove(i);
          ((DefaultListModel) jList7.getModel()).remove(i);          
         }
    
    }

    /**
     * Finds the TAUDIT rows linked to all selected ids. Rows for the first id go into
     * jList8/jList9. For each further id, its linked tids go into jList12, and any result whose
     * tid is missing there is dropped. Example: id 3 links tids 1, 2 and 4, and id 5 links 2, 4
     * and 6, so the results are 2 and 4.
     */
    private void jButton1MousePressed(java.awt.event.MouseEvent evt) {
        
        // m is the last index of the selection. When nothing is selected it is -1, and the method
        // only clears the result and detail lists.
        int n = ((DefaultListModel)jList4.getModel()).getSize();
        int m = n - 1;
        int a = 0;
        String b="";  
        String d="";
        
        con = null;
        
        ((DefaultListModel) jList8.getModel()).clear();
        ((DefaultListModel) jList9.getModel()).clear();
        ((DefaultListModel) jList5.getModel()).clear();
        ((DefaultListModel) jList12.getModel()).clear();
        
        tyhjennaalaosa();
        
        if(m>=0){ 
                 
              // jList7 is sorted by name, so the starting id belongs to the alphabetically first
              // selected entry. The result of the intersection does not depend on which id starts.
              b = ((DefaultListModel)jList7.getModel()).getElementAt(0).toString();
              a = Integer.parseInt(b);           
              
              tyhjennavirhe();
       
              try {
                     Class.forName("com.mysql.cj.jdbc.Driver");
                  }
              catch(Exception e) {  
                     virhekoodi2("Ajuria ei löytynyt");
                     return;
                  }
    
                 try {
                        con = DriverManager.getConnection(url, user, pass);
                        stmt = con.createStatement();   
                        stmt2 = con.createStatement(); 

                           // Statement ids are concatenated straight into the SQL text, so a,
                           // parsed as an int just above, decides the WHERE value.
                           sqlString=" SELECT * FROM TAUDINOIREET WHERE oid1="+a;
                           rs = stmt.executeQuery(sqlString);   
                           while (rs.next()) {                             
                                  // Column 2 of TAUDINOIREET holds the tid that this lookup joins
                                  // on TAUDIT.
                                  sqlString="SELECT * FROM TAUDIT WHERE tid="+rs.getInt(2);
                                  // The inner query runs on stmt2 so that rs, opened on stmt,
                                  // stays open for the outer loop.
                                  rs2 = stmt2.executeQuery(sqlString);    
                                  while(rs2.next()){                                   
                                        b=rs2.getString(2);                       
                                        d=rs2.getInt(1)+"";       
                                        ((DefaultListModel) jList8.getModel()).addElement(b);
                                        ((DefaultListModel) jList9.getModel()).addElement(d);                 
                                          }//while
                               }//while
                           //Alla ensimmäisestä rivistä lähtevän jatkokystely    
                           for (int i=1;i<=m;i++){
                              b = ((DefaultListModel)jList7.getModel()).getElementAt(i).toString();
                              a = Integer.parseInt(b);
                              ((DefaultListModel) jList12.getModel()).clear(); 
                              sqlString=" SELECT * FROM TAUDINOIREET WHERE oid1="+a;  
                              rs = stmt.executeQuery(sqlString);   
                              while (rs.next()) {       
                                   int p=rs.getInt(2);
                                   ((DefaultListModel) jList12.getModel()).addElement(""+p);
                              }
                              //Listvertailu                          
                              int j = 0;
                                  // j only advances when a result is kept. A removal shifts later
                                  // entries down one place, and the new occupant of j is tested
                                  // next. Example: with tids [1,2,4] and links [2,4], tid 1 is
                                  // removed at j=0, and then 2 and 4 are both kept.
                                  while(j<=(((DefaultListModel) jList9.getModel()).getSize()-1)){
                                    int k;
                                    int m1 = 0;
                                    d=((DefaultListModel) jList9.getModel()).getElementAt(j).toString();
                                    k = Integer.parseInt(d);
                                    // m1 turns 1 on the first match. After that, the loop keeps
                                    // running but skips further comparisons.
                                    for(int nn=0;nn<=(((DefaultListModel) jList12.getModel()).getSize()-1);nn++){
                                        if(m1==0){
                                           d=((DefaultListModel) jList12.getModel()).getElementAt(nn).toString();
                                           a = Integer.parseInt(d);                                                                               
                                            if(a==k){
                                               m1=1;
                                              }
                                       }//if
                                    }//for vertailu
                                    if(m1==0){
                                       ((DefaultListModel) jList8.getModel()).remove(j);
                                       ((DefaultListModel) jList9.getModel()).remove(j);
                                      }else{
                                         j++;
                                       }//else vertailu
                                     }
                               }//yksi rivi kysely)
                         // The surviving results are sorted with their ids and copied into the
                         // visible jList5. From then on, jList5 index i corresponds to jList9
                         // index i.
                         aakkosta(jList8,jList9);
                         kopioiList5een();
                         rs.close();
                         stmt2.close();
                         stmt.close();  
                         con.close();
                         con=null;
                     }//try
                  catch (Exception ex) {
                    virhekoodi2("Verkko- tai palvelinvirhe ");             
                    }//catch
                
                 finally{
                   if(con!=null){
                    try {con.close(); con=null;
                             }
                        catch(Exception e) {}
                        }
                   }
                } 
    }//GEN-LAST:event_jButton1MousePressed

    /**
     * Empties the selection, the results, the jList12 work list and the whole lower detail area;
     * no query runs.
     */
    private void jButton4MousePressed(java.awt.event.MouseEvent evt) {
    
        ((DefaultListModel) jList4.getModel()).clear();        
        ((DefaultListModel) jList8.getModel()).clear();
        ((DefaultListModel) jList9.getModel()).clear();
        ((DefaultListModel) jList5.getModel()).clear();
        ((DefaultListModel) jList12.getModel()).clear();
       
        ((DefaultListModel) jList6.getModel()).clear();
        ((DefaultListModel) jList7.getModel()).clear();
        
        tyhjennaalaosa();
    }

    /**
     * Loads everything linked to the clicked result. Its tid, read from jList9 at the same index,
     * is stored in avain, and its description is fetched. The five link tables are then read in
     * turn, each joined to its lookup table, sorted, and copied into its visible list.
     */
    private void jList5MouseReleased(java.awt.event.MouseEvent evt) {
                
        String b="";
        String d="";
        con=null;        
        int a;
        
        // The loaders below only append, so the previous result's lists are emptied first to keep
        // entries from building up.
        tyhjennaalaosa();
        tyhjennavirhe();
        
        int n = ((DefaultListModel)jList5.getModel()).getSize();
        int m = n - 1;
        
        // Runs only when there are results to click.
        if(m>=0){ 
                   int i = jList5.getSelectedIndex();           
                   b = ((DefaultListModel)jList9.getModel()).getElementAt(i).toString(); 
                   a = Integer.parseInt(b);
                   // Must be set before any detail list is clicked. Those handlers filter link
                   // rows with this value.
                   avain=a;
                   
                   // haetaudinkuvaus uses the same con, stmt and rs fields and closes them before
                   // it returns. It has to finish before this method opens its own connection into
                   // those fields.
                   haetaudinkuvaus(a);
                   
                   try {
                       Class.forName("com.mysql.cj.jdbc.Driver");
                       }
                   catch(Exception e) {  
                       virhekoodi2("Ajuria ei löytynyt");
                       return;
                     }
                 
                   try {
                   con = DriverManager.getConnection(url, user, pass);
                   stmt = con.createStatement();   
                   stmt2 = con.createStatement();     

                   // oireet    
                   sqlString=" SELECT * FROM TAUDINOIREET WHERE tid1="+a;
                   rs = stmt.executeQuery(sqlString);   
                   while (rs.next()) {                            
                         // In each link table, column 3 holds the id looked up in the matching
                         // table, and that table's column 1 is the id and column 2 the name.
                         sqlString="SELECT * FROM OIREET WHERE oid="+rs.getInt(3);
                         rs2 = stmt2.executeQuery(sqlString);      
                         while(rs2.next()){                     
                               b=rs2.getString(2);                       
                               d=rs2.getInt(1)+"";       
                               ((DefaultListModel) jList14.getModel()).addElement(b);
                               ((DefaultListModel) jList15.getModel()).addElement(d);                  
                               }//while
                         }//while
                    // Each group is sorted and copied as soon as it is loaded, so its visible list
                    // lines up with its id list.
                    aakkosta(jList14,jList15);
                    kopioiList13een();
                    // hoidot    
                    sqlString=" SELECT * FROM TAUDINHOIDOT WHERE tid2="+a;
                    rs = stmt.executeQuery(sqlString);  
                    while (rs.next()) {                         
                          sqlString="SELECT * FROM HOIDOT WHERE hid="+rs.getInt(3);
                          rs2 = stmt2.executeQuery(sqlString);    
                          while(rs2.next()){                    
                                b=rs2.getString(2);                       
                                d=rs2.getInt(1)+"";       
                                ((DefaultListModel) jList17.getModel()).addElement(b);
                                ((DefaultListModel) jList18.getModel()).addElement(d);                  
                                }//while
                         }//while     
                   aakkosta(jList17,jList18);
                   kopioiList16een();
                   // syyt    
                   sqlString=" SELECT * FROM TAUDINSYYT WHERE tid3="+a;
                   rs = stmt.executeQuery(sqlString);  
                   while (rs.next()) {                         
                         sqlString="SELECT * FROM SYYT WHERE sid="+rs.getInt(3);
                         rs2 = stmt2.executeQuery(sqlString);    
                         while(rs2.next()){                   
                               b=rs2.getString(2);                       
                               d=rs2.getInt(1)+"";       
                               ((DefaultListModel) jList20.getModel()).addElement(b);
                               ((DefaultListModel) jList21.getModel()).addElement(d);                  
                               }//while
                         }//while  
                   aakkosta(jList20,jList21);
                   kopioiList19een();
                   // ehkäisyt    
                   sqlString=" SELECT * FROM TAUDINEHKAISYT WHERE tid4="+a;
                   rs = stmt.executeQuery(sqlString);  
                   while (rs.next()) {                         
                         sqlString="SELECT * FROM EHKAISYT WHERE eid="+rs.getInt(3);
                         rs2 = stmt2.executeQuery(sqlString);    
                         while(rs2.next()){                   
                               b=rs2.getString(2);                       
                               d=rs2.getInt(1)+"";       
                               ((DefaultListModel) jList23.getModel()).addElement(b);
                               ((DefaultListModel) jList24.getModel()).addElement(d);                  
                               }//while
                         }//while      
                   aakkosta(jList23,jList24);
                   kopioiList22een();    
                   // todennukset    
                   sqlString=" SELECT * FROM TAUDINTODENNUKSET WHERE tid5="+a;
                   rs = stmt.executeQuery(sqlString);  
                   while (rs.next()) {                         
                          sqlString="SELECT * FROM TODENNUKSET WHERE toid="+rs.getInt(3);
                          rs2 = stmt2.executeQuery(sqlString);    
                          while(rs2.next()){                    
                                b=rs2.getString(2);                       
                                d=rs2.getInt(1)+"";       
                                ((DefaultListModel) jList26.getModel()).addElement(b);
                                ((DefaultListModel) jList27.getModel()).addElement(d);                  
                                }//while
                         }//while      
                   // rs2 stays null if no detail query has run yet
                   if(rs2!=null){
                      rs2.close();
                   }
                   rs.close();
                   stmt2.close();
                   stmt.close();
                   con.close();
                   con=null;
                   // The last group is sorted after the connection closes. This is safe because it
                   // only touches list models.
                   aakkosta(jList26,jList27);
                   kopioiList25een();
                  }//try
             
                   catch (Exception ex) {
                       virhekoodi2("Verkko- tai palvelinvirhe ");
                      }//catch 
                  finally{
                   if(con!=null){
                    try {con.close(); con=null;
                      }
                   catch(Exception e) {}
                 }
               }
        }//if
        
    }

    /**
     * Shows the link text for the clicked entry. Its id comes from jList15 at the same index, and
     * it is matched together with avain in TAUDINOIREET, whose column 4 goes to jTextArea1. If no
     * row matches, the area stays empty. If several match, the last one shown wins, because
     * setText replaces the text.
     */
    private void jList13MouseReleased(java.awt.event.MouseEvent evt) {
        
        String b="";
        con=null;        
        int a;
       
        int n = ((DefaultListModel)jList13.getModel()).getSize();
        int m = n - 1;
          
        if(m>=0){ 
                   int i = jList13.getSelectedIndex();           
                   b = ((DefaultListModel)jList15.getModel()).getElementAt(i).toString(); 
                   a = Integer.parseInt(b);
                   
                   tyhjennavirhe();
    
                   try {
                     Class.forName("com.mysql.cj.jdbc.Driver");
                     }
                   catch(Exception e) {  
                     virhekoodi2("Ajuria ei löytynyt");
                     return;
                    }
                 
                   try {
                   con = DriverManager.getConnection(url, user, pass);
                   stmt = con.createStatement();   
                    
                   // For example, id 5 with avain 2 gives WHERE oid1=5 AND tid1=2. While avain is
                   // still -1, no row with that tid would match.
                   sqlString=" SELECT * FROM TAUDINOIREET WHERE oid1="+a+" AND tid1="+avain;
                   rs = stmt.executeQuery(sqlString);   
                   
                   jTextArea1.setText(""); 
                   
                   while (rs.next()) {                            
                         b=rs.getString(4);                                         
                         jTextArea1.setText(b);                    
                         }//while 
                   rs.close();             
                   stmt.close();     
                   con.close();
                   con=null;
                  }//try
             
                   catch (Exception ex) {
                          virhekoodi2("Verkko- tai palvelinvirhe ");
                      }//catch 
                  finally{
                   if(con!=null){
                    try {con.close(); con=null;
                      }
                   catch(Exception e) {}
                 }
               }
        }//if
        
    }

    /**
     * Shows the description of the clicked jList1 entry. The size check reads jList2, which holds
     * the same number of entries as jList1, and the id comes from jList3 at the same index.
     */
    private void jList1MouseReleased(java.awt.event.MouseEvent evt) {
    
        String b="";
                
        int n = ((DefaultListModel)jList2.getModel()).getSize();
        int m = n - 1;          
        int a;
               
        jTextArea6.setText("");     
           
        if(m>=0){ 
        
           int i = jList1.getSelectedIndex();           
           b = ((DefaultListModel)jList3.getModel()).getElementAt(i).toString(); 
           a = Integer.parseInt(b);
           
           haeoireenkuvaus(a);
           
        }
    }

    /**
     * Works the same way for TAUDINHOIDOT: the id comes from jList18, it is matched on hid1 and
     * tid2, and column 4 goes to jTextArea2.
     */
    private void jList16MouseReleased(java.awt.event.MouseEvent evt) {
                
        String b="";
        con=null;        
        int a;
       
        int n = ((DefaultListModel)jList17.getModel()).getSize();
        int m = n - 1;
        
        if(m>=0){ 
                   int i = jList16.getSelectedIndex();           
                   b = ((DefaultListModel)jList18.getModel()).getElementAt(i).toString(); 
                   a = Integer.parseInt(b);
                   tyhjennavirhe();
    
                   try {
                     Class.forName("com.mysql.cj.jdbc.Driver");
                     }
                   catch(Exception e) {  
                     virhekoodi2("Ajuria ei löytynyt");
                     return;
                    }
                 
                   try {
                   con = DriverManager.getConnection(url, user, pass);
                   stmt = con.createStatement();   
                    
                   sqlString=" SELECT * FROM TAUDINHOIDOT WHERE hid1="+a+" AND tid2="+avain;
                   rs = stmt.executeQuery(sqlString);   
                   
                   jTextArea2.setText(""); 
                   
                   while (rs.next()) {                              
                         b=rs.getString(4);                                         
                         jTextArea2.setText(b);                    
                         }//while 
                   rs.close();             
                   stmt.close();     
                   con.close();
                   con=null;
                  }//try
             
                   catch (Exception ex) {
                          virhekoodi2("Verkko- tai palvelinvirhe ");
                      }//catch 
                  finally{
                   if(con!=null){
                    try {con.close(); con=null;
                      }
                   catch(Exception e) {}
                 }
               }
        }//if
    }

    /**
     * Works the same way for TAUDINSYYT: the id comes from jList21, it is matched on sid1 and
     * tid3, and column 4 goes to jTextArea3.
     */
    private void jList19MouseReleased(java.awt.event.MouseEvent evt) {
                
        String b="";
        con=null;        
        int a;
       
        int n = ((DefaultListModel)jList20.getModel()).getSize();
        int m = n - 1;
          
        if(m>=0){ 
                   int i = jList19.getSelectedIndex();           
                   b = ((DefaultListModel)jList21.getModel()).getElementAt(i).toString(); 
                   a = Integer.parseInt(b);
                   
                   tyhjennavirhe();
    
                   try {
                     Class.forName("com.mysql.cj.jdbc.Driver");
                     }
                   catch(Exception e) {  
                     virhekoodi2("Ajuria ei löytynyt");
                     return;
                    }
                 
                   try {
                   con = DriverManager.getConnection(url, user, pass);
                   stmt = con.createStatement();   
                    
                   sqlString=" SELECT * FROM TAUDINSYYT WHERE sid1="+a+" AND tid3="+avain;
                   rs = stmt.executeQuery(sqlString);   
                   
                   jTextArea3.setText(""); 
                   
                   while (rs.next()) {                            
                         b=rs.getString(4);                                         
                         jTextArea3.setText(b);                    
                         }//while 
                   rs.close();             
                   stmt.close();     
                   con.close();
                   con=null;
                  }//try
             
                   catch (Exception ex) {
                          virhekoodi2("Verkko- tai palvelinvirhe ");
                      }//catch 
                  finally{
                   if(con!=null){
                    try {con.close(); con=null;
                      }
                   catch(Exception e) {}
                 }
               }
        }//if
    }

    /**
     * Works the same way for TAUDINEHKAISYT: the id comes from jList24, it is matched on eid1 and
     * tid4, and column 4 goes to jTextArea4.
     */
    private void jList22MouseReleased(java.awt.event.MouseEvent evt) {
        
        String b="";
        con=null;        
        int a;
       
        int n = ((DefaultListModel)jList23.getModel()).getSize();
        int m = n - 1;
          
        if(m>=0){ 
                   int i = jList22.getSelectedIndex();           
                   b = ((DefaultListModel)jList24.getModel()).getElementAt(i).toString(); 
                   a = Integer.parseInt(b);
                   tyhjennavirhe();
    
                   try {
                     Class.forName("com.mysql.cj.jdbc.Driver");
                     }
                   catch(Exception e) {  
                     virhekoodi2("Ajuria ei löytynyt");
                     return;
                    }
                 
                   try {
                   con = DriverManager.getConnection(url, user, pass);
                   stmt = con.createStatement();   
                    
                   sqlString=" SELECT * FROM TAUDINEHKAISYT WHERE eid1="+a+" AND tid4="+avain;
                   rs = stmt.executeQuery(sqlString);   
                   
                   jTextArea4.setText(""); 
                   
                   while (rs.next()) {                              
                         b=rs.getString(4);                                         
                         jTextArea4.setText(b);                    
                         }//while 
                   rs.close();             
                   stmt.close();     
                   con.close();
                   con=null;
                  }//try
             
                   catch (Exception ex) {
                          virhekoodi2("Verkko- tai palvelinvirhe ");
                      }//catch 
                  finally{
                   if(con!=null){
                    try {con.close(); con=null;
                      }
                   catch(Exception e) {}
                 }
               }
        }//if
    }

    /**
     * Works the same way for TAUDINTODENNUKSET: the id comes from jList27, it is matched on toid1
     * and tid5, and column 4 goes to jTextArea5.
     */
    private void jList25MouseReleased(java.awt.event.MouseEvent evt) {
        
        String b="";
        con=null;        
        int a;
       
        int n = ((DefaultListModel)jList26.getModel()).getSize();
        int m = n - 1;
          
        if(m>=0){ 
                   int i = jList25.getSelectedIndex();           
                   b = ((DefaultListModel)jList27.getModel()).getElementAt(i).toString(); 
                   a = Integer.parseInt(b);
                   tyhjennavirhe();
    
                   try {
                     Class.forName("com.mysql.cj.jdbc.Driver");
                     }
                   catch(Exception e) {  
                     virhekoodi2("Ajuria ei löytynyt");
                     return;
                    }
                 
                   try {
                   con = DriverManager.getConnection(url, user, pass);
                   stmt = con.createStatement();   
                    
                   sqlString=" SELECT * FROM TAUDINTODENNUKSET WHERE toid1="+a+" AND tid5="+avain;
                   rs = stmt.executeQuery(sqlString);   
                   
                   jTextArea5.setText(""); 
                   
                   while (rs.next()) {                            
                         b=rs.getString(4);                                         
                         jTextArea5.setText(b);                    
                         }//while 
                   rs.close();             
                   stmt.close();     
                   con.close();
                   con=null;
                  }//try
             
                   catch (Exception ex) {
                          virhekoodi2("Verkko- tai palvelinvirhe ");
                      }//catch 
                  finally{
                   if(con!=null){
                    try {con.close(); con=null;
                             }
                   catch(Exception e) {}
                 }
               }
        }//if
    }

    /**
     * Jumps jList1 to the first entry whose uppercased first character is equal to or after the
     * clicked letter. If no entry qualifies, it goes to the last entry. Example: clicking "B" over
     * "apple", "Banana", "cherry" stops at index 1, since "B" compared with "B" gives 0.
     */
    private void jList11MouseReleased(java.awt.event.MouseEvent evt) {
        
        String b = jList11.getSelectedValue();
        
        int n = ((DefaultListModel)jList1.getModel()).getSize();
        int m = n - 1;
        
        b=b.trim();
        
        int i;
        String a1;
        
        for (i=0;i<=m;i++){
            a1 = ((DefaultListModel) jList1.getModel()).getElementAt(i).toString(); 
            a1=a1.substring(0,1);
            a1=a1.toUpperCase();
            // compareTo orders by code unit, so the jump follows the same order that aakkosta
            // sorted the list in.
            if(b.compareTo(a1)<=0){
                break;
            }
        }
        
        // Clamps to the last index when the loop ran off the end. With an empty list, m is -1 and
        // i becomes -1.
        if(i>m){
        i=m;
        }

        jList1.setSelectedIndex(i);
        jList1.ensureIndexIsVisible(i);  
    }

    /**
     * Reloads the OIREET list and clears every other list and both description areas. The user
     * starts over with an empty selection.
     */
    private void jButton5MousePressed(java.awt.event.MouseEvent evt) {
       
        paivitalist1();
        
        tyhjennaalaosa();
     
        ((DefaultListModel) jList5.getModel()).clear();        
        ((DefaultListModel) jList8.getModel()).clear();
        ((DefaultListModel) jList9.getModel()).clear();
        
        ((DefaultListModel) jList4.getModel()).clear();
        ((DefaultListModel) jList6.getModel()).clear();
        ((DefaultListModel) jList7.getModel()).clear();
        
        ((DefaultListModel) jList12.getModel()).clear();
        
        jTextArea6.setText("");    
        jTextArea7.setText("");
    }

    /**
     * The same letter jump as jList11MouseReleased, applied to the results list jList5.
     */
    private void jList10MouseReleased(java.awt.event.MouseEvent evt) {
   
        String b = jList10.getSelectedValue();
        
        int n = ((DefaultListModel)jList5.getModel()).getSize();
        int m = n - 1;
        
        b=b.trim();
        
        int i;
        String a1;
        
        for (i=0;i<=m;i++){
            a1 = ((DefaultListModel) jList5.getModel()).getElementAt(i).toString(); 
            a1=a1.substring(0,1);
            a1=a1.toUpperCase();
            if(b.compareTo(a1)<=0){
                break;
            }
        }
        
        if(i>m){
        i=m;
        }

        jList5.setSelectedIndex(i);
        jList5.ensureIndexIsVisible(i);  
    }

    /**
     * Reads the OIREET row with the given id and puts its column 3 into jTextArea6. If several
     * rows match, the last one wins. If none match, the area keeps whatever it held before, and
     * jList1MouseReleased clears it first.
     */
    void haeoireenkuvaus(int a){
        
        String b="";        
        con = null;
               
        tyhjennavirhe();
     
        try {
                Class.forName("com.mysql.cj.jdbc.Driver");
            }
        catch(Exception e) {  
                virhekoodi2("Ajuria ei löytynyt");
                return;
             }
    
        try {
                con = DriverManager.getConnection(url, user, pass);
                stmt = con.createStatement();                    
                sqlString=" SELECT * FROM OIREET WHERE oid="+a;
                rs = stmt.executeQuery(sqlString);
                
                while(rs.next()){              
                      b=rs.getString(3);                       
                      jTextArea6.setText(b);                                                
                      }//while                                  
                rs.close();
                stmt.close();
                con.close();
                con=null;                             
        }//try
        catch (Exception ex) {
                virhekoodi2("Verkko- tai palvelinvirhe "); 
        }//catch
        
        finally{
          if(con!=null){
           try {con.close(); con=null;
           }
          catch(Exception e) {}
          }
        }
    }
    
    /**
     * Appends jList14's names to the visible jList13. Like the other kopioi methods, it does not
     * clear the target; tyhjennaalaosa does that before the lists are reloaded.
     */
    void kopioiList13een(){        
       
        String a="";

        int n = ((DefaultListModel)jList14.getModel()).getSize();
        int m = n - 1;
        int i = 0;

        for (i=0;i<=m;i++){
            a = ((DefaultListModel)jList14.getModel()).getElementAt(i).toString(); 
            ((DefaultListModel) jList13.getModel()).addElement(a);
            }
    }

    void kopioiList16een(){        
       
        String a="";

        int n = ((DefaultListModel)jList17.getModel()).getSize();
        int m = n - 1;
        int i = 0;

        for (i=0;i<=m;i++){
            a = ((DefaultListModel)jList17.getModel()).getElementAt(i).toString(); 
            ((DefaultListModel) jList16.getModel()).addElement(a);
        }
    }
     
    void kopioiList19een(){        
       
        String a="";

        int n = ((DefaultListModel)jList20.getModel()).getSize();
        int m = n - 1;
        int i = 0;

        for (i=0;i<=m;i++){
            a = ((DefaultListModel)jList20.getModel()).getElementAt(i).toString(); 
            ((DefaultListModel) jList19.getModel()).addElement(a);
        }
    }
    
    void kopioiList22een(){        
       
        String a="";

        int n = ((DefaultListModel)jList23.getModel()).getSize();
        int m = n - 1;
        int i = 0;

        for (i=0;i<=m;i++){
            a = ((DefaultListModel)jList23.getModel()).getElementAt(i).toString(); 
            ((DefaultListModel) jList22.getModel()).addElement(a);
        }
    }

    void kopioiList25een(){        
       
        String a="";

        int n = ((DefaultListModel)jList26.getModel()).getSize();
        int m = n - 1;
        int i = 0;

        for (i=0;i<=m;i++){
            a = ((DefaultListModel)jList26.getModel()).getElementAt(i).toString(); 
            ((DefaultListModel) jList25.getModel()).addElement(a);
        }
    } 
    
    /**
     * Clears lists 13 to 27 and the text areas 1 to 5 and 7. jTextArea6 is left alone, since it
     * belongs to the upper OIREET section.
     */
    void tyhjennaalaosa(){
        
        ((DefaultListModel) jList13.getModel()).clear();
        ((DefaultListModel) jList14.getModel()).clear();
        ((DefaultListModel) jList15.getModel()).clear();
        ((DefaultListModel) jList16.getModel()).clear();
        ((DefaultListModel) jList17.getModel()).clear();
        ((DefaultListModel) jList18.getModel()).clear();
        ((DefaultListModel) jList19.getModel()).clear();
        ((DefaultListModel) jList20.getModel()).clear();
        ((DefaultListModel) jList21.getModel()).clear();
        ((DefaultListModel) jList22.getModel()).clear();
        ((DefaultListModel) jList23.getModel()).clear();
        ((DefaultListModel) jList24.getModel()).clear();

        ((DefaultListModel) jList25.getModel()).clear();
        ((DefaultListModel) jList26.getModel()).clear();
        ((DefaultListModel) jList27.getModel()).clear();   
    
        jTextArea1.setText("");
        jTextArea2.setText("");
        jTextArea3.setText("");
        jTextArea4.setText("");
        jTextArea5.setText("");  
        jTextArea7.setText(""); 
        
    }

    /**
     * Reads the TAUDIT row with the given tid and puts its column 3 into jTextArea7, using the
     * shared connection fields and closing them before returning.
     */
    void haetaudinkuvaus(int a){
        
        String b="";        
        con = null;
               
        tyhjennavirhe();
     
        try {
                Class.forName("com.mysql.cj.jdbc.Driver");
            }
        catch(Exception e) {  
                virhekoodi2("Ajuria ei löytynyt");
                return;
             }
    
        try {
                con = DriverManager.getConnection(url, user, pass);
                stmt = con.createStatement();                    
                sqlString=" SELECT * FROM TAUDIT WHERE tid="+a;
                rs = stmt.executeQuery(sqlString);
                
                while(rs.next()){              
                      b=rs.getString(3);                       
                      jTextArea7.setText(b);                                                
                      }//while                                  
                rs.close();
                stmt.close();
                con.close();
                con=null;                             
        }//try
        catch (Exception ex) {
                virhekoodi2("Verkko- tai palvelinvirhe "); 
        }//catch
        
        finally{
          if(con!=null){
           try {con.close(); con=null;
           }
          catch(Exception e) {}
          }
        }
    }
    
    /**
     * The loop bound comes from jList9 but the names are read from jList8. This relies on the two
     * being kept the same length, as jButton1MousePressed does by adding and removing in pairs.
     */
    void kopioiList5een(){        
       
        String a="";

        int n = ((DefaultListModel)jList9.getModel()).getSize();
        int m = n - 1;
        int i = 0;

        for (i=0;i<=m;i++){
            a = ((DefaultListModel)jList8.getModel()).getElementAt(i).toString(); 
            ((DefaultListModel) jList5.getModel()).addElement(a);
        }
    }
      
    /**
     * Parses element a of the list as an int. It returns -1 only when the list is empty. For
     * example, ["4","9"] with a=1 returns 9.
     */
    int haeid(JList jlist,int a){
        String b="";
        
        int n = ((DefaultListModel)jlist.getModel()).getSize();
        int m = n - 1;
        
        if(m>=0){ 
               b = ((DefaultListModel) jlist.getModel()).getElementAt(a).toString(); 
               int i=Integer.parseInt(b);
               return i;
        }
        return -1;  
    }
     
    /**
     * Returns -1 if some element of the list parses to a, and 0 otherwise. A negative a skips the
     * search and returns 0. For example, ["4","9"] with a=9 returns -1.
     */
    int onkoidjo(JList jlist,int a){
        
        String b="";
        int n = ((DefaultListModel)jlist.getModel()).getSize();
        int m = n - 1;

        if(a>=0){
           for (int i=0;i<=m;i++){ 
               b = ((DefaultListModel) jlist.getModel()).getElementAt(i).toString(); 
               int j=Integer.parseInt(b);
               if(j==a){
                  return -1;
                  }//if
            }//for
         }//if
       return 0;
    }
    
    /**
     * Rebuilds the visible selection jList4 from jList6. The caller clears jList4 first, because
     * this method only appends.
     */
    void kopioiList4een(){        
       
        String a="";

        int n = ((DefaultListModel)jList6.getModel()).getSize();
        int m = n - 1;
        int i = 0;

        for (i=0;i<=m;i++){
            a = ((DefaultListModel)jList6.getModel()).getElementAt(i).toString(); 
            ((DefaultListModel) jList4.getModel()).addElement(a);
        }
    }
        
    /**
     * Switches to the Nimbus look and feel if it is installed, and logs any failure while keeping
     * the default one. It then creates and shows the window on the Swing event thread through
     * invokeLater.
     */
    public static void main(String args[]) {
      
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }//if
            }//for
           }//try
        catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(elhdbguiform.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
           }//catch
        catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(elhdbguiform.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
           }//catch
        catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(elhdbguiform.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
           }//catch
        catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(elhdbguiform.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
           }//catch
 
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new elhdbguiform().setVisible(true);
            }//run
        });
    }

       
    /**
     * Components are assigned in initComponents. Until the constructor has called it, every field
     * here is null.
     */
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    /**
     * The lists come in groups of a visible name list, a hidden name list and a hidden id list.
     * For example, jList13 with jList14 and jList15, or jList1 with jList2 and jList3.
     */
    private javax.swing.JList<String> jList1;
    private javax.swing.JList<String> jList10;
    private javax.swing.JList<String> jList11;
    private javax.swing.JList<String> jList12;
    private javax.swing.JList<String> jList13;
    private javax.swing.JList<String> jList14;
    private javax.swing.JList<String> jList15;
    private javax.swing.JList<String> jList16;
    private javax.swing.JList<String> jList17;
    private javax.swing.JList<String> jList18;
    private javax.swing.JList<String> jList19;
    private javax.swing.JList<String> jList2;
    private javax.swing.JList<String> jList20;
    private javax.swing.JList<String> jList21;
    private javax.swing.JList<String> jList22;
    private javax.swing.JList<String> jList23;
    private javax.swing.JList<String> jList24;
    private javax.swing.JList<String> jList25;
    private javax.swing.JList<String> jList26;
    private javax.swing.JList<String> jList27;
    private javax.swing.JList<String> jList3;
    private javax.swing.JList<String> jList4;
    private javax.swing.JList<String> jList5;
    private javax.swing.JList<String> jList6;
    private javax.swing.JList<String> jList7;
    private javax.swing.JList<String> jList8;
    private javax.swing.JList<String> jList9;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane10;
    private javax.swing.JScrollPane jScrollPane11;
    private javax.swing.JScrollPane jScrollPane12;
    private javax.swing.JScrollPane jScrollPane13;
    private javax.swing.JScrollPane jScrollPane14;
    private javax.swing.JScrollPane jScrollPane15;
    private javax.swing.JScrollPane jScrollPane16;
    private javax.swing.JScrollPane jScrollPane17;
    private javax.swing.JScrollPane jScrollPane18;
    private javax.swing.JScrollPane jScrollPane19;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane20;
    private javax.swing.JScrollPane jScrollPane21;
    private javax.swing.JScrollPane jScrollPane22;
    private javax.swing.JScrollPane jScrollPane23;
    private javax.swing.JScrollPane jScrollPane24;
    private javax.swing.JScrollPane jScrollPane25;
    private javax.swing.JScrollPane jScrollPane26;
    private javax.swing.JScrollPane jScrollPane27;
    private javax.swing.JScrollPane jScrollPane28;
    private javax.swing.JScrollPane jScrollPane29;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane30;
    private javax.swing.JScrollPane jScrollPane31;
    private javax.swing.JScrollPane jScrollPane32;
    private javax.swing.JScrollPane jScrollPane33;
    private javax.swing.JScrollPane jScrollPane34;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JScrollPane jScrollPane6;
    private javax.swing.JScrollPane jScrollPane7;
    private javax.swing.JScrollPane jScrollPane8;
    private javax.swing.JScrollPane jScrollPane9;
    private javax.swing.JTabbedPane jTabbedPane1;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextArea jTextArea2;
    private javax.swing.JTextArea jTextArea3;
    private javax.swing.JTextArea jTextArea4;
    private javax.swing.JTextArea jTextArea5;
    private javax.swing.JTextArea jTextArea6;
    private javax.swing.JTextArea jTextArea7;
    // End of variables declaration//GEN-END:variables
}
