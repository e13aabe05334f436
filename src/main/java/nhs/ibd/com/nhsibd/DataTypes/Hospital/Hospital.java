/*
 * Describes one hospital as returned by the server and read by Gson. It holds contact details, a
 * linked trust and nested wrapper objects for staff, maps, extra addresses and contacts. Fields
 * without @SerializedName (email, website, postcode, city) are matched on their Java names under
 * Gson's default naming policy. It can also be built by hand through the six-argument constructor
 * and the setters. It implements Serializable, so a whole instance can pass through Java
 * serialization.
 */
package nhs.ibd.com.nhsibd.DataTypes.Hospital;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import nhs.ibd.com.nhsibd.shared.Storage.Trust.TrustData;

public class Hospital implements Serializable {
    @SerializedName("id")
    private String id;
    private String email;
    private String website;
    @SerializedName("name")
    private String name;
    @SerializedName("trust_id")
    private String trustId;
    @SerializedName("address_line_1")
    private String addressLine1;
    @SerializedName("address_line_2")
    private String addressLine2;
    private String postcode;
    private String city;
    /**
     * The JSON key is phone, not phoneNumber.
     */
    @SerializedName("phone")
    private String phoneNumber;
    /**
     * Java serialization of a Hospital writes these nested objects too, so each object held here
     * must itself be serializable or writeObject throws NotSerializableException.
     */
    @SerializedName("trust")
    private TrustData trust;
    @SerializedName("staff")
    private HospitalStaffListData hospitalStaffList;
    /**
     * A wrapper rather than a bare list: "hospital_maps": {"data": [{"id": "1", "photo": "..."}]}
     * fills maps.getData() with one HospitalMap.
     */
    @SerializedName("hospital_maps")
    private HospitalMapData maps;
    @SerializedName("addresses")
    private HospitalListData additionalHospitalAddresses;
    @SerializedName("contacts")
    private HospitalContactsData hospitalContacts;

    /**
     * An absent has_optional_trackers reads as false because the field is a primitive.
     */
    public boolean getHasOptionalTrackers() {
        return hasOptionalTrackers;
    }

    public void setHasOptionalTrackers(boolean hasOptionalTrackers) {
        this.hasOptionalTrackers = hasOptionalTrackers;
    }

    @SerializedName("has_optional_trackers")
    private boolean hasOptionalTrackers;

    public boolean getHasNhsIntegration() {
        return hasNhsIntegration;
    }

    public void setHasNhsIntegration(boolean hasNhsIntegration) {
        this.hasNhsIntegration = hasNhsIntegration;
    }

    @SerializedName("has_nhs_integration")
    private boolean hasNhsIntegration;

    /**
     * Boxed Boolean with three states: true, false, or null when the server sent no is_licensed
     * value.
     */
    public Boolean getIslicensed() {
        return islicensed;
    }

    public void setIslicensed(Boolean islicensed) {
        this.islicensed = islicensed;
    }

    @SerializedName("is_licensed")
    private Boolean islicensed;

    /**
     * Gson calls this no-argument constructor when it creates an instance from JSON.
     */
    public Hospital() {
    }

    /**
     * Builds a hospital from address data only. id, trustId, email, website, trust, islicensed and
     * all nested wrappers stay null. hasNhsIntegration is set to false explicitly, and
     * hasOptionalTrackers keeps its false default.
     */
    public Hospital(String name, String addressLine1, String addressLine2, String postcode, String city, String phoneNumber) {
        this.name = name;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.postcode = postcode;
        this.city = city;
        this.phoneNumber = phoneNumber;
        this.hasNhsIntegration = false;
    }


    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTrustId(String trustId) {
        this.trustId = trustId;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setTrust(TrustData trust) {
        this.trust = trust;
    }

    public void setHospitalStaffList(HospitalStaffListData hospitalStaffList) {
        this.hospitalStaffList = hospitalStaffList;
    }

    public void setMaps(HospitalMapData maps) {
        this.maps = maps;
    }

    public void setAdditionalHospitalAddresses(HospitalListData additionalHospitalAddresses) {
        this.additionalHospitalAddresses = additionalHospitalAddresses;
    }

    public void setHospitalContacts(HospitalContactsData hospitalContacts) {
        this.hospitalContacts = hospitalContacts;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTrustId() {
        return trustId;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getCity() {
        return city;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getWebsite() {
        return website;
    }

    public TrustData getTrust() {
        return trust;
    }

    public HospitalStaffListData getHospitalStaffList() {
        return hospitalStaffList;
    }

    public HospitalMapData getMaps() {
        return maps;
    }

    public HospitalListData getAdditionalHospitalAddresses() {
        return additionalHospitalAddresses;
    }

    public HospitalContactsData getHospitalContacts() {
        return hospitalContacts;
    }
}
