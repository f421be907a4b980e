package com.qualaria.boredbutton;

import j.g_2;
import j.o_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.model.PurchaseType;

import nb.h_2;

/**
 * Mutation with one required variable, userType. The response is a single PurchaseType value that
 * may be absent.
 */
public final class SetUserTypeMutation implements h.j_2 {
  public static final String queryDocument = j.k_2.a("mutation SetUserType($userType: UserType!) {\n"
      + "  setUserType(userType: $userType)\n"
      + "}");

  public static final h.l_2 operationName = new h.l_2() {
    @Override
    public String name() {
      return "SetUserType";
    }
  };

  private final Variables variables;

  /**
   * Variables does no check of its own, and its writer calls userType.getRawValue(), which would
   * throw on null.
   */
  public SetUserTypeMutation(PurchaseType userType) {
    j.p_2.b(userType, "userType == null");
    variables = new Variables(userType);
  }

  @Override
  public j.m_2 a() {
    return new SetUserTypeData.SetUserTypeDataMapper();
  }

  @Override
  public String b() {
    return queryDocument;
  }

  @Override
  public h_2 c(boolean b, boolean b2, h.q_2 requestContext) {
    return j.h_2.a(this, b, b2, requestContext);
  }

  @Override
  public String d() {
    return "e8598cf70135c0f63c2bda625a3ed992cdf184d372b815b60c50e1cb2de0886e";
  }

  @Override
  public Object f(h.k_2.b_2 data) {
    return transformData((SetUserTypeMutation.SetUserTypeData) data);
  }

  @Override
  public SetUserTypeMutation.Variables e() {
    return variables;
  }

  public SetUserTypeMutation.SetUserTypeData transformData(SetUserTypeMutation.SetUserTypeData data) {
    return data;
  }

  @Override
  public h.l_2 name() {
    return operationName;
  }

  public static final class Variables extends h.k_2.c_2 {
    private final PurchaseType userType;

    /**
     * Insertion-ordered and transient, so it is left out of serialized form. c() exposes it only
     * as an unmodifiable view.
     */
    private final transient Map valueMap = new LinkedHashMap<>();

    Variables(PurchaseType userType) {
      this.userType = userType;
      valueMap.put("userType", userType);
    }

    @Override
    public j.f b() {
      return new j.f() {
        @Override
        public void a(g_2 writer) {
          // Sends the raw value of userType, not the Java enum name.
          writer.writeString("userType", userType.getRawValue());
        }
      };
    }

    @Override
    public Map c() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class SetUserTypeData implements h.k_2.b_2 {
    /**
     * Passes true where the required fields in the other operations pass false. The mapper, equals
     * and hashCode all allow a null result here. The argument map binds userType to the variable
     * of the same name.
     */
    static final h.o_2[] FIELDS = new h.o_2[] {
        h.o_2.f("setUserType", "setUserType", new o_2(1)
            .b("userType", new o_2(2)
                .b("kind", "Variable")
                .b("variableName", "userType")
                .a())
            .a(), true, Collections.emptyList())
    };

    final PurchaseType setUserType;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;

    public SetUserTypeData(PurchaseType setUserType) {
      this.setUserType = setUserType;
    }

    public PurchaseType setUserType() {
      return this.setUserType;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetUserTypeMutation.SetUserTypeData) {
        SetUserTypeMutation.SetUserTypeData that = (SetUserTypeMutation.SetUserTypeData) o;
        return ((this.setUserType == null) ? (that.setUserType == null) : this.setUserType.equals(that.setUserType));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        hashCodeCache = 1000003;
        hashCodeCache ^= (setUserType == null) ? 0 : setUserType.hashCode();
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder m = new StringBuilder("Data{");
        m.append("setUserType=").append(setUserType);
        m.append("}");
        toStringCache = m.toString();
      }
      return toStringCache;
    }

    public static final class SetUserTypeDataMapper implements j.m_2 {
      @Override
      public SetUserTypeMutation.SetUserTypeData a(j.n_2 responseReader) {
        final PurchaseType setUserType;
        String setUserTypeRawValue = responseReader.b(FIELDS[0]);
        // A null raw value stays null instead of being passed to PurchaseType.fromRawValue.
        setUserType = setUserTypeRawValue != null ? PurchaseType.fromRawValue(setUserTypeRawValue) : null;
        return new SetUserTypeMutation.SetUserTypeData(setUserType);
      }
    }
  }
}
