/*
 * Declares read accessors for two int-keyed maps, one to PropOpt and one to AnyValue, and four
 * indexed lists, three of PropPAE and one of DevConfig.
 */
package com.ixretro.lib_grpcapi;

import java.util.Map;

/**
 * Read view shared by DevTypeConfig and its Builder.
 */
public interface DevTypeConfigOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * Each map is read through a count, a key test, map views and two single-key lookups.
   */
  int getPropOptCount();
  boolean containsPropOpt( int key);
  java.util.Map<Integer, PropOpt> getPropOpt();
  java.util.Map<Integer, PropOpt> getPropOptMap();
  PropOpt getPropOptOrDefault( int key, PropOpt defaultValue);
  PropOpt getPropOptOrThrow( int key);
  java.util.List<PropPAE> getEventsList();
  int getEventsCount();
  /**
   * Pair with getEventsCount; valid indexes run from zero to the count minus one.
   */
  PropPAE getEvents(int index);
  java.util.List<PropPAE> getActionsList();
  int getActionsCount();
  PropPAE getActions(int index);
  java.util.List<PropPAE> getPropertiesList();
  int getPropertiesCount();
  PropPAE getProperties(int index);
  java.util.List<DevConfig> getDefaultCfgList();
  int getDefaultCfgCount();
  DevConfig getDefaultCfg(int index);
  int getProdCfgCount();
  boolean containsProdCfg( int key);
  java.util.Map<Integer, AnyValue> getProdCfg();
  java.util.Map<Integer, AnyValue> getProdCfgMap();
  AnyValue getProdCfgOrDefault( int key, AnyValue defaultValue);
  AnyValue getProdCfgOrThrow( int key);
}
