// Stand-in for the maker's framework class stark.common.bean.StkTagResBean: a child tag of a resource tag.
package stark.common.bean;

public class StkTagResBean {
    private String hashid;
    private String name;

    public StkTagResBean(String hashid, String name) {
        this.hashid = hashid;
        this.name = name;
    }

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }
}
