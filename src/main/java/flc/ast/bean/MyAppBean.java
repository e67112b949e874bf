package flc.ast.bean;

/** An installed app: name is its package name (callers look the icon and label up by it). */
public class MyAppBean {
    private String name;
    private String path;
    private boolean system;

    public MyAppBean(String name, String path, boolean system) {
        this.name = name;
        this.path = path;
        this.system = system;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public boolean isSystem() {
        return system;
    }
}
