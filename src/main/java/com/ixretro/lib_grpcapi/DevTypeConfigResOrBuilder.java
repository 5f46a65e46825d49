/*
 * Read accessors for a device-type configuration response: three PropPAE lists (properties,
 * events, actions) read by index, count or whole list, and two int-keyed maps, to AnyValue and to
 * PropOpt, each with presence tests, size, map views and single-key lookups.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;
import java.util.Map;

public interface DevTypeConfigResOrBuilder extends MessageLiteOrBuilder {
    boolean containsProdOption(int key);

    PropPAE getActions(int index);

    int getActionsCount();

    List<PropPAE> getActionsList();

    PropPAE getEvents(int index);

    int getEventsCount();

    List<PropPAE> getEventsList();

    @Deprecated
    Map<Integer, AnyValue> getProdOption();

    int getProdOptionCount();

    Map<Integer, AnyValue> getProdOptionMap();

    /**
     * The caller's default lets one call cover a missing key, with no separate containsProdOption
     * check.
     */
    AnyValue getProdOptionOrDefault(int key, AnyValue defaultValue);

    AnyValue getProdOptionOrThrow(int key);

    boolean containsPropOption(int key);

    @Deprecated
    Map<Integer, PropOpt> getPropOption();

    int getPropOptionCount();

    Map<Integer, PropOpt> getPropOptionMap();

    PropOpt getPropOptionOrDefault(int key, PropOpt defaultValue);

    PropOpt getPropOptionOrThrow(int key);

    PropPAE getProperties(int index);

    int getPropertiesCount();

    List<PropPAE> getPropertiesList();
}
