package event;

/**
 * Posted (sticky) when the user's city has been located or chosen.
 */
public class LocationEvent {
    private final String province;
    private final String city;
    private final String district;

    public LocationEvent(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
