package com.quamevia.iot;

/**
 * Shared by MesgEveCmd and its Builder; uint32 sid and eid come back as Java int, negative above
 * 2^31-1.
 */
public interface MesgEveCmdOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>uint32 sid = 1;</code>
   * @return The sid.
   */
  int getSid();

  /**
   * <code>uint32 eid = 2;</code>
   * @return The eid.
   */
  int getEid();

  /**
   * <code>repeated .MesgPivPar values_in = 3;</code>
   */
  java.util.List<MesgPivPar> 
      getValuesInList();
  /**
   * <code>repeated .MesgPivPar values_in = 3;</code>
   */
  MesgPivPar getValuesIn(int index);
  /**
   * <code>repeated .MesgPivPar values_in = 3;</code>
   */
  int getValuesInCount();
}
