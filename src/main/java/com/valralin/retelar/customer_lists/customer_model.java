/*
 * Holds one customer record as plain mutable state: ten string fields, three boolean flags and a
 * Firebase Timestamp for enrolment. The single constructor fills in every field, and each field
 * can then be read or changed through its own getter and setter. No method checks or converts a
 * value, so nulls and empty strings pass through unchanged.
 */
package com.valralin.retelar.customer_lists;

import com.google.firebase.Timestamp;

public class customer_model {
    /**
     * These fields have no access modifier, so code in the same package can read and assign them
     * directly without going through the setters.
     */
    String id, lock_status, imei1, imei2, phone, load_provider, user_name, loan_id, status, Retelar_Version_code;
    /**
     * running_key is set by the constructor and also by its own accessor pair just below. All
     * three flags are primitives, so they can never be null and default to false.
     */
    boolean key_type, device_lock,running_key;

    public boolean isRunning_key() {
        return running_key;
    }

    public void setRunning_key(boolean running_key) {
        this.running_key = running_key;
    }

    /**
     * This is the only field that is neither a String nor a boolean. It is stored as given, so a
     * null passed to the constructor or the setter stays null.
     */
    Timestamp enrol_date;
    /**
     * The argument order differs from the field order: the three booleans come second, imei2 comes
     * before imei1, and enrol_date sits between lock_status and imei1. Neighbouring booleans and
     * neighbouring Strings can be swapped without a compile error, so callers must follow this
     * order exactly.
     */
    public customer_model(String id, boolean device_lock, boolean key_type,boolean running_key, String imei2, String lock_status, Timestamp enrol_date, String imei1, String phone, String load_provider, String user_name, String loan_id, String status, String Retelar_Version_code) {
        this.id = id;
        this.device_lock = device_lock;
        this.key_type = key_type;
        this.running_key = running_key;
        this.imei2 = imei2;
        this.lock_status = lock_status;
        this.enrol_date = enrol_date;
        this.imei1 = imei1;
        this.phone = phone;
        this.load_provider = load_provider;
        this.user_name = user_name;
        this.loan_id = loan_id;
        this.status = status;
        this.Retelar_Version_code = Retelar_Version_code;
    }

    public Timestamp getEnrol_date() {
        return enrol_date;
    }

    public void setEnrol_date(Timestamp enrol_date) {
        this.enrol_date = enrol_date;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getLoan_id() {
        return loan_id;
    }

    public void setLoan_id(String loan_id) {
        this.loan_id = loan_id;
    }

    public String getLoad_provider() {
        return load_provider;
    }

    public void setLoad_provider(String load_provider) {
        this.load_provider = load_provider;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getImei1() {
        return imei1;
    }

    public void setImei1(String imei1) {
        this.imei1 = imei1;
    }

    public String getImei2() {
        return imei2;
    }

    public void setImei2(String imei2) {
        this.imei2 = imei2;
    }

    public String getLock_status() {
        return lock_status;
    }

    public void setLock_status(String lock_status) {
        this.lock_status = lock_status;
    }

    public boolean isKey_type() {
        return key_type;
    }

    public void setKey_type(boolean key_type) {
        this.key_type = key_type;
    }

    public boolean isDevice_lock() {
        return device_lock;
    }

    public void setDevice_lock(boolean device_lock) {
        this.device_lock = device_lock;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRetelar_Version_code() {
        return Retelar_Version_code;
    }

    /**
     * The parameter starts with a lowercase r and the field with an uppercase R, so the bare
     * assignment hits the field. If the parameter were renamed to match the field exactly, this
     * line would assign the parameter to itself and would need this.
     */
    public void setRetelar_Version_code(String retelar_Version_code) {
        Retelar_Version_code = retelar_Version_code;
    }
}
