/*
 * Pairs a speed's display title with its numeric factor; both are set once and only read
 * afterwards.
 */
package flc.ast.bean;

public class SpeedBean {
    private String title;
    private float speed;

    public SpeedBean(String title, float speed) {
        this.title = title;
        this.speed = speed;
    }

    public String getTitle() {
        return title;
    }

    public float getSpeed() {
        return speed;
    }
}
