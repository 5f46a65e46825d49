/*
 * Carries one command definition: identity, naming and date strings, an empty metadata type and a
 * list of parameter descriptions. Getters of the plain String fields return an empty string in
 * place of null, so callers can compare or concatenate them without null checks. getMetadata and
 * getParameters return whatever was set, including null.
 */
package com.ixretro.database.data.device;

import java.util.List;

public class ABCommandBean {


    private String createdDate;
    private String description;
    private String deviceTypeId;
    private String id;
    private MetadataBean metadata;
    private String name;
    private String namespace;
    private List<ParametersBean> parameters;
    private String token;
    private String updatedDate;

    public String getCreatedDate() {
        return createdDate == null? "":createdDate;
    }

    public String getDescription() {
        return description == null? "":description;
    }

    public String getDeviceTypeId() {
        return deviceTypeId == null? "":deviceTypeId;
    }

    public String getId() {
        return id == null? "":id;
    }

    public MetadataBean getMetadata() {
        return metadata;
    }

    public String getName() {
        return name== null? "":name;
    }

    public String getNamespace() {
        return namespace== null? "":namespace;
    }

    /**
     * May return null when no list was set, because unlike the String getters there is no empty
     * default; check before iterating.
     */
    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public String getToken() {
        return token== null? "":token;
    }

    public String getUpdatedDate() {
        return updatedDate== null? "":updatedDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMetadata(MetadataBean metadata) {
        this.metadata = metadata;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public void setParameters(List<ParametersBean> parameters) {
        this.parameters = parameters;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    /**
     * Declares no fields or methods, so an instance holds no data.
     */
    public static class MetadataBean {
    }

    /**
     * Describes one parameter of the command; name and type read back as an empty string when
     * unset, and required is false unless set.
     */
    public static class ParametersBean {


        private String name;
        private boolean required;
        private String type;

        public String getName() {
            return name== null? "":name;
        }

        public String getType() {
            return type== null? "":type;
        }

        public boolean isRequired() {
            return required;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRequired(boolean required) {
            this.required = required;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
