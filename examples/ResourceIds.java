import com.GarreLin.R;

// A caller of the R library: looks up resource ids by type and name, as an app's code does.
public class ResourceIds {

    public static void main(String[] args) {
        print("R.layout.activity_main", R.layout.activity_main);
        print("R.menu.clear_memory", R.menu.clear_memory);
        print("R.id.clearMemory", R.id.clearMemory);
        print("R.string.app_name", R.string.app_name);
        print("R.drawable.battery_circle_charge_50", R.drawable.battery_circle_charge_50);
        // A styleable entry is an index into its int array, so the element printed is an attr id.
        print("R.styleable.MapAttrs[R.styleable.MapAttrs_cameraZoom]",
                R.styleable.MapAttrs[R.styleable.MapAttrs_cameraZoom]);
        print("R.attr.cameraZoom", R.attr.cameraZoom);
    }

    private static void print(String name, int id) {
        // Padding to eight hex digits keeps the leading package and type bytes visible, e.g.
        // 0x7f030002.
        System.out.printf("%s = 0x%08x%n", name, id);
    }
}
