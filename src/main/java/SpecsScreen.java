/*
 * Shows a spec sheet for one phone model at a time. loadModel reads the model's data file line by
 * line into specValues, loads the model's image and refreshes the model list and the detail panel,
 * both of which are built with a reference to this screen. Keys and soft commands step between
 * models, scroll the list, open a menu at the current model, or return to the main screen.
 */
import java.io.InputStream;
import java.util.Vector;
import javax.microedition.lcdui.Canvas;

public final class SpecsScreen extends BaseScreen implements SoftCommandListener {

  NokiaPedia app;
  int modelIndex;
  private ModelList modelList;
  private DetailPanel detailPanel;
  Painter image;
  /**
   * Rows and row lengths match specLabels one for one, 37 cells in all; the single spaces stand
   * until loadModel overwrites them.
   */
  String[][] specValues = {
    { " " },
    { " ", " ", " ", " " },
    { " ", " " },
    { " ", " " },
    { " ", " " },
    { " ", " ", " ", " " },
    { " ", " ", " ", " ", " ", " ", " ", " " },
    { " ", " ", " ", " " },
    { " ", " ", " ", " ", " ", " ", " ", " ", " " },
    { " " }
  };
  String[] categories = {
    "General",
    "Size",
    "Display",
    "Sound",
    "Memory",
    "Data",
    "Camera",
    "Features",
    "Battery",
  };
  String[][] specLabels = {
    { "Model Name" },
    { "2G Network", "3G Network", "Announced", "Status" },
    { "Dimensions", "Weight" },
    { "Type", "Size" },
    { "Alert types", "Speakerphone" },
    { "Phonebook", "Call records", "Internal", "Card slot" },
    { "GPRS", "HSCSD", "EDGE", "3G", "WLAN", "Bluetooth", "Infrared port", "USB" },
    { "Primary", "Features", "Video", "Secondary" },
    { "OS", "CPU", "Messaging", "Browser", "Radio", "Games", "Colors", "GPS", "Java" },
    { "Battery" }
  };

  SpecsScreen(NokiaPedia midlet) {
    this.image = null;
    this.modelIndex = 0;
    this.app = midlet;
    // Both components are created before loadModel runs, because loadModel refreshes them.
    this.modelList = new ModelList(this);
    this.detailPanel = new DetailPanel(this);
    this.setLayout(new Layout());
    this.setScrollable(false);
    this.loadModel(0);
    this.add("North", this.detailPanel);
    this.add("Center", this.modelList);
    this.modelList.refresh();
    this.detailPanel.refresh();
    this.addCommand(new Command("MAIN", 0));
    this.addCommand(new Command("NEXT", 1));
    this.setCommandListener(this);
  }

  SpecsScreen(NokiaPedia midlet, int modelId) {
    this.image = null;
    this.modelIndex = 0;
    this.app = midlet;
    this.modelList = new ModelList(this);
    this.detailPanel = new DetailPanel(this);
    this.setLayout(new Layout());
    this.setScrollable(false);
    this.loadModel(modelId);
    this.add("North", this.detailPanel);
    this.add("Center", this.modelList);
    this.modelList.refresh();
    this.detailPanel.refresh();
    this.addCommand(new Command("MAIN", 0));
    this.addCommand(new Command("NEXT", 1));
    this.setCommandListener(this);
  }

  public final void handleKey(int keyCode) {
    int focus = 0;
    int gameAction = Platform.getInstance().getGameAction(keyCode);
    // Keys '1'..'9' scroll to the heading of that category
    if (keyCode >= Canvas.KEY_NUM1 && keyCode <= Canvas.KEY_NUM9) {
      // KEY_NUM1 to KEY_NUM9 are the consecutive key codes of '1' to '9', so the index runs from 0
      // to 8.
      this.modelList.setFocus(this.modelList.items[keyCode - Canvas.KEY_NUM1].getY());
    }
    switch (gameAction) {
      case Canvas.RIGHT:
        nextModel();
        break;
      case Canvas.LEFT:
        previousModel();
        break;
      case Canvas.FIRE:
        Menu menu = new Menu(this, this.modelIndex);
        menu.show(15, 15, 15, 15, false);
        break;
      case Canvas.DOWN:
        focus = this.modelList.getFocus();
        // Down and up move the list focus by 25 on each key press.
        this.modelList.setFocus(focus + 25);
        break;
      case Canvas.UP:
        focus = this.modelList.getFocus();
        this.modelList.setFocus(focus - 25);
        break;
    }
  }

  final void nextModel() {
    // At the last name the index stays put but the model is still reloaded; for example, with 5
    // names, index 4 stays 4.
    if (this.modelIndex < this.app.modelNames.length - 1) {
      this.modelIndex++;
    }
    this.loadModel(this.modelIndex);
  }

  final void previousModel() {
    if (this.modelIndex > 0) {
      this.modelIndex--;
    }
    this.loadModel(this.modelIndex);
  }

  final void loadModel(final int index) {
    this.modelIndex = index;
    final Vector vector = new Vector();
    try {
      // Any exception while opening or reading is caught below and printed, which keeps the lines
      // read so far.
      final InputStream stream = this.getClass().getResourceAsStream(
        new StringBuffer().append("res/mdl_data/").append(this.app.modelNames[this.modelIndex]).toString()
      );
      char ch = 0;
      final StringBuffer buffer = new StringBuffer();
      // read returns -1 at end of stream, and the cast turns that into the same char as (char)-1.
      // Each byte becomes one char, only '\n' ends a line, and text after the last newline is
      // never added.
      while ((ch = (char)stream.read()) != (char)-1) {
        if (
          ch == '\n'
        ) {
          vector.addElement(buffer.toString());
          buffer.delete(0, buffer.length());
        } else {
          buffer.append(ch);
        }
      }
      stream.close();
    } catch (Exception e) {
      System.out.println(new StringBuffer().append("err:").append(e.toString()).toString());
    }
    // Only the first 11 values come from the data file; the rest show "DEMO"
    int count = 0;
    // Cells are filled row by row, so the first 11 cover rows 0 to 4 (1+4+2+2+2) and rows 5 to 9
    // all read DEMO. The file must give at least 11 lines, since elementAt has no fallback.
    for (int i = 0; i < this.specValues.length; i++) {
      for (int j = 0; j < this.specValues[i].length; j++) {
        if (count < 11) {
          this.specValues[i][j] = (String)vector.elementAt(count);
        } else {
          this.specValues[i][j] = "DEMO";
        }
        count++;
      }
    }
    this.image = this.app.loadImage(
      new StringBuffer().append("res/s_img/").append(this.app.modelNames[this.modelIndex]).append(".jpeg").toString()
    );
    this.modelList.refresh();
    this.detailPanel.refresh();
  }

  public final void onCommand(Message msg) {
    // The ids match the commands added in the constructors: 0 returns to screen 0, and 1 moves to
    // the next model.
    switch (msg.getButton().getId()) {
      case 0:
        this.app.showScreen(0);
        break;
      case 1:
        this.nextModel();
        break;
    }
  }
}
