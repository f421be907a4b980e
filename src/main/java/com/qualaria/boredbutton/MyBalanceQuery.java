package com.qualaria.boredbutton;

import h.o_2;

import j.p_2;

import java.util.Collections;

import nb.h_2;

/**
 * Operation for the MyBalance query. The query takes no arguments, so every instance sends the
 * same request.
 */
public final class MyBalanceQuery implements h.m_2 {
  /**
   * Each name selected here has a matching entry in GetMyBalance.FIELDS. Adding a field means
   * changing this text, that array and the mapper together.
   */
  public static final String QUERY_DOCUMENT = j.k_2.a("query MyBalance {\n"
      + "  getMyBalance {\n"
      + "    __typename\n"
      + "    availableGold\n"
      + "    pendingGold\n"
      + "    pendingTaki\n"
      + "    wheelToken\n"
      + "  }\n"
      + "}");

  public static final h.l_2 OPERATION_NAME = new h.l_2() {
    @Override
    public String name() {
      return "MyBalance";
    }
  };

  private final h.k_2.c_2 variables;

  public MyBalanceQuery() {
    // The query text declares no variables, so this value is fixed at construction.
    this.variables = h.k_2.b;
  }

  @Override
  public String d() {
    return "0bec27fe26b3f0ec967e0c0b8c70dd0e1fdd808b1d08a840c4b6970dcae543d8";
  }

  @Override
  public String b() {
    return QUERY_DOCUMENT;
  }

  @Override
  public j.m_2 a() {
    return new MyBalanceData.MyBalanceDataMapper();
  }

  @Override
  public h_2 c(boolean withQueryDocument, boolean withOperationId,
      h.q_2 requestContext) {
    return j.h_2.a(this, withQueryDocument, withOperationId, requestContext);
  }

  @Override
  public h.k_2.c_2 e() {
    return variables;
  }

  @Override
  public Object f(h.k_2.b_2 data) {
    // The cast is unchecked, so passing any other data type throws ClassCastException.
    return wrapData((MyBalanceData) data);
  }

  @Override
  public h.l_2 name() {
    return OPERATION_NAME;
  }

  /**
   * Returns the same instance unchanged.
   */
  public MyBalanceQuery.MyBalanceData wrapData(MyBalanceQuery.MyBalanceData data) {
    return data;
  }

  public static class MyBalanceData implements h.k_2.b_2 {
    /**
     * Single entry for the root field, which the mapper reads as FIELDS[0].
     */
    static final o_2[] FIELDS = new o_2[] {
      o_2.e("getMyBalance", "getMyBalance", null, false, Collections.emptyList())
    };

    final GetMyBalance getMyBalance;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public MyBalanceData(GetMyBalance getMyBalance) {
      this.getMyBalance = (GetMyBalance) p_2.b(getMyBalance, "getMyBalance == null");
    }

    public GetMyBalance getMyBalance() {
      return this.getMyBalance;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MyBalanceData) {
        MyBalanceData that = (MyBalanceData) o;
        return this.getMyBalance.equals(that.getMyBalance);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // All fields are final, so the hash is computed only once. cachedHashCode is written before
      // the volatile flag, so a thread that sees the flag also sees the value. A race only
      // recomputes the same number.
      if (!hashCodeComputed) {
        // For example, if getMyBalance.hashCode() is 1, the result is 1000003 ^ 1 = 1000002.
        int h = 1000003;
        h ^= getMyBalance.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // A race may build the string twice, but both copies are equal.
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "getMyBalance=" + getMyBalance
            + "}";
      }
      return cachedToString;
    }

    public static final class MyBalanceDataMapper implements j.m_2 {
      final GetMyBalance.GetMyBalanceMapper getMyBalanceMapper = new GetMyBalance.GetMyBalanceMapper();

      @Override
      public MyBalanceData a(j.n_2 reader) {
        final GetMyBalance getMyBalance = (GetMyBalance) reader.d(FIELDS[0], new j.n_2.c_2() {
          @Override
          public GetMyBalance a(j.n_2 reader) {
            return getMyBalanceMapper.a(reader);
          }
        });
        return new MyBalanceData(getMyBalance);
      }
    }
  }

  public static class GetMyBalance {
    /**
     * The mapper reads these by index, so the order here decides which value each reader call
     * returns.
     */
    static final o_2[] FIELDS = new o_2[] {
      o_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      o_2.c("availableGold", "availableGold", null, false, Collections.emptyList()),
      o_2.c("pendingGold", "pendingGold", null, false, Collections.emptyList()),
      o_2.c("pendingTaki", "pendingTaki", null, false, Collections.emptyList()),
      o_2.c("wheelToken", "wheelToken", null, false, Collections.emptyList())
    };

    final String __typename;

    final double availableGold;

    final double pendingGold;

    final double pendingTaki;

    final double wheelToken;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public GetMyBalance(String __typename, double availableGold, double pendingGold,
        double pendingTaki, double wheelToken) {
      this.__typename = (String) p_2.b(__typename, "__typename == null");
      this.availableGold = availableGold;
      this.pendingGold = pendingGold;
      this.pendingTaki = pendingTaki;
      this.wheelToken = wheelToken;
    }

    public double getAvailableGold() {
      return this.availableGold;
    }

    public double getWheelToken() {
      return this.wheelToken;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMyBalance) {
        GetMyBalance that = (GetMyBalance) o;
        // doubleToLongBits makes NaN equal to NaN and makes 0.0 differ from -0.0. This matches
        // Double.hashCode as used below.
        return this.__typename.equals(that.__typename)
            && Double.doubleToLongBits(this.availableGold) == Double.doubleToLongBits(that.availableGold)
            && Double.doubleToLongBits(this.pendingGold) == Double.doubleToLongBits(that.pendingGold)
            && Double.doubleToLongBits(this.pendingTaki) == Double.doubleToLongBits(that.pendingTaki)
            && Double.doubleToLongBits(this.wheelToken) == Double.doubleToLongBits(that.wheelToken);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1000003;
        h ^= __typename.hashCode();
        // Multiplying between XORs makes field order matter. Int overflow wraps silently.
        h *= 1000003;
        h ^= Double.valueOf(availableGold).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(pendingGold).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(pendingTaki).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(wheelToken).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "GetMyBalance{"
            + "__typename=" + __typename + ", "
            + "availableGold=" + availableGold + ", "
            + "pendingGold=" + pendingGold + ", "
            + "pendingTaki=" + pendingTaki + ", "
            + "wheelToken=" + wheelToken
            + "}";
      }
      return cachedToString;
    }

    public static final class GetMyBalanceMapper implements j.m_2 {
      @Override
      public GetMyBalance a(j.n_2 reader) {
        // These indices must follow the FIELDS order. Swapping two would put one balance into
        // another's slot without any error.
        final String __typename = reader.b(FIELDS[0]);
        final double availableGold = reader.e(FIELDS[1]);
        final double pendingGold = reader.e(FIELDS[2]);
        final double pendingTaki = reader.e(FIELDS[3]);
        final double wheelToken = reader.e(FIELDS[4]);
        return new GetMyBalance(__typename, availableGold, pendingGold, pendingTaki, wheelToken);
      }
    }
  }
}
