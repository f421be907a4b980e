package com.qualaria.boredbutton;

import h.o_2;

import j.n_2;
import j.p_2;

import java.util.Collections;
import java.util.List;

import nb.h_2;
import h.l_2;
import h.q_2;
import app.model.SchemaFieldType;

/**
 * Query wrapper for GetNextLotteryPrizes. The document takes no arguments.
 */
public final class GetNextLotteryPrizesQuery implements h.m_2 {
  public static final String OPERATION_DOCUMENT = j.k_2.a("query GetNextLotteryPrizes {\n"
      + "  getNextLotteryPrizes {\n"
      + "    __typename\n"
      + "    date\n"
      + "    prizes {\n"
      + "      __typename\n"
      + "      count\n"
      + "      amount\n"
      + "    }\n"
      + "  }\n"
      + "}");

  public static final String OPERATION_ID = "c429dcf965952ea8e5384a1b6b21e76e7a3a43cbe75578863923e6e68e2495c2";

  public static final l_2 OPERATION_NAME = new l_2() {
    @Override
    public String name() {
      return "GetNextLotteryPrizes";
    }
  };

  private final h.k_2.c_2 variables = h.k_2.b;

  @Override
  public String d() {
    return OPERATION_ID;
  }

  @Override
  public String b() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public l_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public h.k_2.c_2 e() {
    return variables;
  }

  @Override
  public Object f(
    h.k_2.b_2 data) {
    // The cast throws ClassCastException for any other h.k_2.b_2 implementation.
    return castData((GetNextLotteryPrizesQueryData) data);
  }

  @Override
  public j.m_2 a() {
    return new GetNextLotteryPrizesQueryData.GetNextLotteryPrizesQueryDataMapper();
  }

  @Override
  public h_2 c(boolean autoPersistQueries,
      boolean withQueryDocument, q_2 serverRequestContext) {
    return j.h_2.a(this, autoPersistQueries, withQueryDocument, serverRequestContext);
  }

  public GetNextLotteryPrizesQueryData castData(GetNextLotteryPrizesQueryData data) {
    return data;
  }

  /**
   * getNextLotteryPrizes may be null. equals treats two nulls as equal, and hashCode gives 1000003
   * for null.
   */
  public static class GetNextLotteryPrizesQueryData implements h.k_2.b_2 {
    final GetNextLotteryPrizes getNextLotteryPrizes;

    public GetNextLotteryPrizesQueryData(GetNextLotteryPrizes getNextLotteryPrizes) {
      this.getNextLotteryPrizes = getNextLotteryPrizes;
    }

    public GetNextLotteryPrizes getGetNextLotteryPrizes() {
      return this.getNextLotteryPrizes;
    }

    static final o_2[] RESPONSE_FIELDS = new o_2[] {
        o_2.e("getNextLotteryPrizes", "getNextLotteryPrizes", null, true, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public static final class GetNextLotteryPrizesQueryDataMapper implements j.m_2 {
      final GetNextLotteryPrizes.GetNextLotteryPrizesMapper getNextLotteryPrizesFieldMapper = new GetNextLotteryPrizes.GetNextLotteryPrizesMapper();

      @Override
      public GetNextLotteryPrizesQueryData a(n_2 reader) {
        GetNextLotteryPrizes getNextLotteryPrizes = (GetNextLotteryPrizes) reader.d(RESPONSE_FIELDS[0], new n_2.c_2() {
          @Override
          public GetNextLotteryPrizes a(n_2 reader) {
            return getNextLotteryPrizesFieldMapper.a(reader);
          }
        });

        return new GetNextLotteryPrizesQueryData(getNextLotteryPrizes);
      }
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "getNextLotteryPrizes=" + getNextLotteryPrizes
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetNextLotteryPrizesQueryData) {
        GetNextLotteryPrizesQueryData that = (GetNextLotteryPrizesQueryData) o;
        return (this.getNextLotteryPrizes == null) ? (that.getNextLotteryPrizes == null) : this.getNextLotteryPrizes.equals(that.getNextLotteryPrizes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (getNextLotteryPrizes == null) ? 0 : getNextLotteryPrizes.hashCode();
        cachedHashCode = h;
        // The flag must be written after the value, so a thread that sees it true also sees the
        // stored hash.
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }
  }

  /**
   * Date plus a list of prizes. All three fields pass the constructor check and are compared
   * without null guards, so none may be null.
   */
  public static class GetNextLotteryPrizes {
    final String typename;

    final Object date;

    /**
     * Raw List whose elements are Prize objects built by GetNextLotteryPrizesMapper.
     */
    final List prizes;

    public GetNextLotteryPrizes(String typename, Object date, List prizes) {
      this.typename = (String) p_2.b(typename, "__typename == null");
      this.date = p_2.b(date, "date == null");
      this.prizes = (List) p_2.b(prizes, "prizes == null");
    }

    public Object getDate() {
      return this.date;
    }

    public List getPrizes() {
      return this.prizes;
    }

    /**
     * Read positionally by GetNextLotteryPrizesMapper, so the order must match the reads at
     * indices 0 to 2.
     */
    static final o_2[] RESPONSE_FIELDS = new o_2[] {
        o_2.f("__typename", "__typename", null, false, Collections.emptyList()),
        o_2.b("date", "date", null, false, SchemaFieldType.DATETIME, Collections.emptyList()),
        o_2.d("prizes", "prizes", null, false, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public static final class GetNextLotteryPrizesMapper implements j.m_2 {
      final Prize.PrizeMapper prizeFieldMapper = new Prize.PrizeMapper();

      @Override
      public GetNextLotteryPrizes a(n_2 reader) {
        final String typename = reader.b(RESPONSE_FIELDS[0]);
        final Object date = reader.f((o_2.b_2) RESPONSE_FIELDS[1]);
        // Each element is read as an object and mapped by the shared prizeFieldMapper. The list
        // keeps the response order.
        final List prizes = reader.c(RESPONSE_FIELDS[2], new n_2.b_2() {
          @Override
          public Prize a(n_2.a_2 reader) {
            return (Prize) reader.b(new n_2.c_2() {
              @Override
              public Prize a(n_2 reader) {
                return prizeFieldMapper.a(reader);
              }
            });
          }
        });
        return new GetNextLotteryPrizes(typename, date, prizes);
      }
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "GetNextLotteryPrizes{"
          + "__typename=" + typename + ", "
          + "date=" + date + ", "
          + "prizes=" + prizes
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetNextLotteryPrizes) {
        GetNextLotteryPrizes that = (GetNextLotteryPrizes) o;
        // List.equals is order-sensitive, so the same prizes in another order compare unequal.
        return this.typename.equals(that.typename)
         && this.date.equals(that.date)
         && this.prizes.equals(that.prizes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= date.hashCode();
        h *= 1000003;
        // An empty list hashes to 1 under List.hashCode, so even an empty prizes list changes h.
        h ^= prizes.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }
  }

  /**
   * One prize entry. count and amount are both stored through the constructor check and compared
   * without null guards.
   */
  public static class Prize {
    final String typename;

    final Object count;

    final Object amount;

    public Prize(String typename, Object count, Object amount) {
      this.typename = (String) p_2.b(typename, "__typename == null");
      this.count = p_2.b(count, "count == null");
      this.amount = p_2.b(amount, "amount == null");
    }

    public Object getCount() {
      return this.count;
    }

    public Object getAmount() {
      return this.amount;
    }

    /**
     * PrizeMapper reads these by index 0 to 2, so the order must match its reads.
     */
    static final o_2[] RESPONSE_FIELDS = new o_2[] {
        o_2.f("__typename", "__typename", null, false, Collections.emptyList()),
        o_2.b("count", "count", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList()),
        o_2.b("amount", "amount", null, false, SchemaFieldType.POSITIVEINT, Collections.emptyList())
    };

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public static final class PrizeMapper implements j.m_2 {
      @Override
      public Prize a(n_2 reader) {
        final String typename = reader.b(RESPONSE_FIELDS[0]);
        final Object count = reader.f((o_2.b_2) RESPONSE_FIELDS[1]);
        final Object amount = reader.f((o_2.b_2) RESPONSE_FIELDS[2]);
        return new Prize(typename, count, amount);
      }
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Prize{"
          + "__typename=" + typename + ", "
          + "count=" + count + ", "
          + "amount=" + amount
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Prize) {
        Prize that = (Prize) o;
        return this.typename.equals(that.typename)
         && this.count.equals(that.count)
         && this.amount.equals(that.amount);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= count.hashCode();
        h *= 1000003;
        h ^= amount.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }
  }
}
