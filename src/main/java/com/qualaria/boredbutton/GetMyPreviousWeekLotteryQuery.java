package com.qualaria.boredbutton;

import j.g_2;
import j.o_2;
import j.p_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.model.ClaimStatus;
import model.CustomType;
import nb.h_2;

/**
 * Takes a PositiveInt nbWeeks and reads back a list of getMyPreviousWeeksWinnings entries, each
 * with a nested prizes list. The selection in OPERATION_DOCUMENT must match PreviousWeekWinning
 * and LotteryPrize field by field.
 */
public final class GetMyPreviousWeekLotteryQuery implements h.m_2 {
  public static final String OPERATION_DOCUMENT = j.k_2.a("query GetMyPreviousWeekLottery($nbWeeks: PositiveInt!) {\n"
      + "  getMyPreviousWeeksWinnings(nbWeeks:$nbWeeks) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    userId\n"
      + "    lotteryTicketId\n"
      + "    year\n"
      + "    week\n"
      + "    drawingDate\n"
      + "    entries\n"
      + "    rank\n"
      + "    prize\n"
      + "    status\n"
      + "    prizes {\n"
      + "      __typename\n"
      + "      amount\n"
      + "      count\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Must stay equal to the operation name written in OPERATION_DOCUMENT.
   */
  public static final h.l_2 OPERATION_NAME = new h.l_2() {
    @Override
    public String name() {
      return "GetMyPreviousWeekLottery";
    }
  };

  private final GetMyPreviousWeekLotteryQuery.GetMyPreviousWeekLotteryVariables variables;

  /**
   * nbWeeks is kept as Object; neither its type nor its range is checked here, and it is later
   * written as the POSITIVEINT scalar.
   */
  public GetMyPreviousWeekLotteryQuery(Object nbWeeks) {
    p_2.b(nbWeeks, "nbWeeks == null");
    variables = new GetMyPreviousWeekLotteryVariables(nbWeeks);
  }

  @Override
  public h.l_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public String d() {
    return "4e6e18100ea3e10939f10a02e933485a7b1e896caa7e80c3bb9fc7b0345fe85a";
  }

  @Override
  public String b() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public GetMyPreviousWeekLotteryQuery.GetMyPreviousWeekLotteryVariables e() {
    return variables;
  }

  @Override
  public j.m_2 a() {
    return new GetMyPreviousWeekLotteryData.GetMyPreviousWeekLotteryDataMapper();
  }

  @Override
  public h_2 c(boolean firstFlag, boolean secondFlag, h.q_2 config) {
    return j.h_2.a(this, firstFlag, secondFlag, config);
  }

  // Untyped entry point of the interface; hands the data on to wrapData.
  @Override
  public Object f(h.k_2.b_2 data) {
    return wrapData((GetMyPreviousWeekLotteryQuery.GetMyPreviousWeekLotteryData) data);
  }

  public GetMyPreviousWeekLotteryQuery.GetMyPreviousWeekLotteryData wrapData(GetMyPreviousWeekLotteryQuery.GetMyPreviousWeekLotteryData data) {
    return data;
  }

  public static final class GetMyPreviousWeekLotteryVariables extends h.k_2.c_2 {
    /**
     * Insertion order is kept for c(); being transient, Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Object nbWeeks;

    GetMyPreviousWeekLotteryVariables(Object nbWeeks) {
      this.nbWeeks = nbWeeks;
      this.valueMap.put("nbWeeks", nbWeeks);
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view; a put on it throws UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public j.f b() {
      return new j.f() {
        @Override
        public void a(final g_2 writer) {
          // The name must match $nbWeeks in OPERATION_DOCUMENT and the variable reference in
          // GetMyPreviousWeekLotteryData.RESPONSE_FIELDS.
          writer.a("nbWeeks", CustomType.POSITIVEINT, GetMyPreviousWeekLotteryVariables.this.nbWeeks);
        }
      };
    }
  }

  public static class GetMyPreviousWeekLotteryData implements h.k_2.b_2 {
    /**
     * A list field whose nbWeeks argument is bound to the operation variable of that name, not to
     * a literal.
     */
    static final h.o_2[] RESPONSE_FIELDS = {
        h.o_2.d("getMyPreviousWeeksWinnings", "getMyPreviousWeeksWinnings", new o_2(1)
            .b("nbWeeks", new o_2(2)
                .b("kind", "Variable")
                .b("variableName", "nbWeeks")
                .a())
            .a(), true, Collections.emptyList())
    };

    /**
     * May be null: the constructor stores it with no check, and equals and hashCode both handle
     * null.
     */
    final List<GetMyPreviousWeekLotteryQuery.PreviousWeekWinning> winnings;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public GetMyPreviousWeekLotteryData(List<GetMyPreviousWeekLotteryQuery.PreviousWeekWinning> winnings) {
      this.winnings = winnings;
    }

    public List<GetMyPreviousWeekLotteryQuery.PreviousWeekWinning> getWinnings() {
      return this.winnings;
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Data{"
            + "getMyPreviousWeeksWinnings=" + winnings
            + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMyPreviousWeekLotteryQuery.GetMyPreviousWeekLotteryData) {
        GetMyPreviousWeekLotteryQuery.GetMyPreviousWeekLotteryData that = (GetMyPreviousWeekLotteryQuery.GetMyPreviousWeekLotteryData) o;
        // Two objects whose winnings are both null are equal; a null and a non-null list are not.
        return (this.winnings == null) ? (that.winnings == null) : this.winnings.equals(that.winnings);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: null winnings gives 1 * 1000003 ^ 0 = 1000003. The flag is written after
        // hashCode, so a thread that reads it as true also sees the stored value.
        h ^= (winnings == null) ? 0 : winnings.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class GetMyPreviousWeekLotteryDataMapper implements j.m_2 {
      final GetMyPreviousWeekLotteryQuery.PreviousWeekWinning.PreviousWeekWinningMapper previousWeekWinningFieldMapper = new GetMyPreviousWeekLotteryQuery.PreviousWeekWinning.PreviousWeekWinningMapper();

      @Override
      public GetMyPreviousWeekLotteryQuery.GetMyPreviousWeekLotteryData a(j.n_2 reader) {
        // Each list item is read as a nested object and built by the shared PreviousWeekWinning
        // mapper.
        final List<GetMyPreviousWeekLotteryQuery.PreviousWeekWinning> winnings = reader.c(RESPONSE_FIELDS[0], new j.n_2.b_2() {
          @Override
          public GetMyPreviousWeekLotteryQuery.PreviousWeekWinning a(j.n_2.a_2 listItemReader) {
            return (GetMyPreviousWeekLotteryQuery.PreviousWeekWinning) listItemReader.b(new j.n_2.c_2() {
              @Override
              public GetMyPreviousWeekLotteryQuery.PreviousWeekWinning a(j.n_2 reader) {
                return previousWeekWinningFieldMapper.a(reader);
              }
            });
          }
        });
        return new GetMyPreviousWeekLotteryQuery.GetMyPreviousWeekLotteryData(winnings);
      }
    }
  }

  public static class PreviousWeekWinning {
    /**
     * The mapper reads these by index, so inserting or moving an entry shifts every index in
     * PreviousWeekWinningMapper. drawingDate uses DATETIME; entries, rank and prize allow 0 as
     * NONNEGATIVEINT; prizes is the nested list at index 11.
     */
    static final h.o_2[] RESPONSE_FIELDS = {
        h.o_2.f("__typename", "__typename", null, false, Collections.emptyList()),
        h.o_2.b("id", "id", null, false, CustomType.UUID, Collections.emptyList()),
        h.o_2.b("userId", "userId", null, false, CustomType.UUID, Collections.emptyList()),
        h.o_2.b("lotteryTicketId", "lotteryTicketId", null, false, CustomType.UUID, Collections.emptyList()),
        h.o_2.b("year", "year", null, false, CustomType.POSITIVEINT, Collections.emptyList()),
        h.o_2.b("week", "week", null, false, CustomType.POSITIVEINT, Collections.emptyList()),
        h.o_2.b("drawingDate", "drawingDate", null, false, CustomType.DATETIME, Collections.emptyList()),
        h.o_2.b("entries", "entries", null, false, CustomType.NONNEGATIVEINT, Collections.emptyList()),
        h.o_2.b("rank", "rank", null, false, CustomType.NONNEGATIVEINT, Collections.emptyList()),
        h.o_2.b("prize", "prize", null, false, CustomType.NONNEGATIVEINT, Collections.emptyList()),
        h.o_2.f("status", "status", null, false, Collections.emptyList()),
        h.o_2.d("prizes", "prizes", null, false, Collections.emptyList())
    };

    final String typename;

    final Object id;

    final Object userId;

    final Object lotteryTicketId;

    final Object year;

    final Object week;

    final Object drawingDate;

    final Object entries;

    final Object rank;

    final Object prize;

    final ClaimStatus status;

    final List<GetMyPreviousWeekLotteryQuery.LotteryPrize> prizes;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * equals and hashCode call methods on every field with no null check, so all twelve fields,
     * including the prizes list, are expected to be non-null.
     */
    public PreviousWeekWinning(String typename, Object id,
        Object userId, Object lotteryTicketId, Object year,
        Object week, Object drawingDate, Object entries, Object rank,
        Object prize, ClaimStatus status,
        List<GetMyPreviousWeekLotteryQuery.LotteryPrize> prizes) {
      this.typename = (String) p_2.b(typename, "__typename == null");
      this.id = p_2.b(id, "id == null");
      this.userId = p_2.b(userId, "userId == null");
      this.lotteryTicketId = p_2.b(lotteryTicketId, "lotteryTicketId == null");
      this.year = p_2.b(year, "year == null");
      this.week = p_2.b(week, "week == null");
      this.drawingDate = p_2.b(drawingDate, "drawingDate == null");
      this.entries = p_2.b(entries, "entries == null");
      this.rank = p_2.b(rank, "rank == null");
      this.prize = p_2.b(prize, "prize == null");
      this.status = (ClaimStatus) p_2.b(status, "status == null");
      this.prizes = (List<GetMyPreviousWeekLotteryQuery.LotteryPrize>) p_2.b(prizes, "prizes == null");
    }

    public Object getId() {
      return (Object) this.id;
    }

    public Object getUserId() {
      return (Object) this.userId;
    }

    public Object getLotteryTicketId() {
      return (Object) this.lotteryTicketId;
    }

    public Object getYear() {
      return (Object) this.year;
    }

    public Object getWeek() {
      return (Object) this.week;
    }

    public Object getDrawingDate() {
      return (Object) this.drawingDate;
    }

    public Object getEntries() {
      return (Object) this.entries;
    }

    public Object getRank() {
      return (Object) this.rank;
    }

    public Object getPrize() {
      return (Object) this.prize;
    }

    public ClaimStatus getStatus() {
      return this.status;
    }

    public List<GetMyPreviousWeekLotteryQuery.LotteryPrize> getPrizes() {
      return this.prizes;
    }

    @Override
    public String toString() {
      // The label uses the schema field name rather than the class name.
      if (toString == null) {
        toString = "GetMyPreviousWeeksWinning{"
            + "__typename=" + typename + ", "
            + "id=" + id + ", "
            + "userId=" + userId + ", "
            + "lotteryTicketId=" + lotteryTicketId + ", "
            + "year=" + year + ", "
            + "week=" + week + ", "
            + "drawingDate=" + drawingDate + ", "
            + "entries=" + entries + ", "
            + "rank=" + rank + ", "
            + "prize=" + prize + ", "
            + "status=" + status + ", "
            + "prizes=" + prizes
            + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMyPreviousWeekLotteryQuery.PreviousWeekWinning) {
        GetMyPreviousWeekLotteryQuery.PreviousWeekWinning that = (GetMyPreviousWeekLotteryQuery.PreviousWeekWinning) o;
        // All twelve fields count; prizes are compared as lists, so the same prizes in a different
        // order are not equal.
        return this.typename.equals(that.typename)
            && this.id.equals(that.id)
            && this.userId.equals(that.userId)
            && this.lotteryTicketId.equals(that.lotteryTicketId)
            && this.year.equals(that.year)
            && this.week.equals(that.week)
            && this.drawingDate.equals(that.drawingDate)
            && this.entries.equals(that.entries)
            && this.rank.equals(that.rank)
            && this.prize.equals(that.prize)
            && this.status.equals(that.status)
            && this.prizes.equals(that.prizes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        // Each step multiplies by 1000003 and XORs in the next field, in declaration order; int
        // overflow wraps. The prizes hash depends on element order, matching equals.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= userId.hashCode();
        h *= 1000003;
        h ^= lotteryTicketId.hashCode();
        h *= 1000003;
        h ^= year.hashCode();
        h *= 1000003;
        h ^= week.hashCode();
        h *= 1000003;
        h ^= drawingDate.hashCode();
        h *= 1000003;
        h ^= entries.hashCode();
        h *= 1000003;
        h ^= rank.hashCode();
        h *= 1000003;
        h ^= prize.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= prizes.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class PreviousWeekWinningMapper implements j.m_2 {
      final GetMyPreviousWeekLotteryQuery.LotteryPrize.LotteryPrizeMapper lotteryPrizeFieldMapper = new GetMyPreviousWeekLotteryQuery.LotteryPrize.LotteryPrizeMapper();

      @Override
      public GetMyPreviousWeekLotteryQuery.PreviousWeekWinning a(j.n_2 reader) {
        // Indexes must follow RESPONSE_FIELDS; entries 0 and 10 are read as plain strings, 11 as a
        // list, the rest through the custom-type field cast.
        final String typename = reader.b(RESPONSE_FIELDS[0]);
        final Object id = reader.f((h.o_2.b_2) RESPONSE_FIELDS[1]);
        final Object userId = reader.f((h.o_2.b_2) RESPONSE_FIELDS[2]);
        final Object lotteryTicketId = reader.f((h.o_2.b_2) RESPONSE_FIELDS[3]);
        final Object year = reader.f((h.o_2.b_2) RESPONSE_FIELDS[4]);
        final Object week = reader.f((h.o_2.b_2) RESPONSE_FIELDS[5]);
        final Object drawingDate = reader.f((h.o_2.b_2) RESPONSE_FIELDS[6]);
        final Object entries = reader.f((h.o_2.b_2) RESPONSE_FIELDS[7]);
        final Object rank = reader.f((h.o_2.b_2) RESPONSE_FIELDS[8]);
        final Object prize = reader.f((h.o_2.b_2) RESPONSE_FIELDS[9]);
        final ClaimStatus status;
        // A null status string gives a null status, which is passed on to the constructor
        // unchanged.
        String statusStr = reader.b(RESPONSE_FIELDS[10]);
        if (statusStr != null) {
          status = ClaimStatus.fromRawValue(statusStr);
        } else {
          status = null;
        }
        // Each prize is read as a nested object and built by the shared LotteryPrize mapper.
        final List<GetMyPreviousWeekLotteryQuery.LotteryPrize> prizes = reader.c(RESPONSE_FIELDS[11], new j.n_2.b_2() {
          @Override
          public GetMyPreviousWeekLotteryQuery.LotteryPrize a(j.n_2.a_2 listItemReader) {
            return (GetMyPreviousWeekLotteryQuery.LotteryPrize) listItemReader.b(new j.n_2.c_2() {
              @Override
              public GetMyPreviousWeekLotteryQuery.LotteryPrize a(j.n_2 reader) {
                return lotteryPrizeFieldMapper.a(reader);
              }
            });
          }
        });
        return new GetMyPreviousWeekLotteryQuery.PreviousWeekWinning(typename, id, userId, lotteryTicketId, year, week, drawingDate, entries, rank, prize, status, prizes);
      }
    }
  }

  /**
   * One prize tier; amount and count are both POSITIVEINT, so neither is expected to be 0.
   */
  public static class LotteryPrize {
    static final h.o_2[] RESPONSE_FIELDS = {
        h.o_2.f("__typename", "__typename", null, false, Collections.emptyList()),
        h.o_2.b("amount", "amount", null, false, CustomType.POSITIVEINT, Collections.emptyList()),
        h.o_2.b("count", "count", null, false, CustomType.POSITIVEINT, Collections.emptyList())
    };

    final String typename;

    final Object amount;

    final Object count;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public LotteryPrize(String typename, Object amount, Object count) {
      this.typename = (String) p_2.b(typename, "__typename == null");
      this.amount = p_2.b(amount, "amount == null");
      this.count = p_2.b(count, "count == null");
    }

    public Object getAmount() {
      return (Object) this.amount;
    }

    public Object getCount() {
      return (Object) this.count;
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Prize{"
            + "__typename=" + typename + ", "
            + "amount=" + amount + ", "
            + "count=" + count
            + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMyPreviousWeekLotteryQuery.LotteryPrize) {
        GetMyPreviousWeekLotteryQuery.LotteryPrize that = (GetMyPreviousWeekLotteryQuery.LotteryPrize) o;
        return this.typename.equals(that.typename)
            && this.amount.equals(that.amount)
            && this.count.equals(that.count);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        // With typename, amount and count all hashing to 0, h goes 1000003, then wraps to
        // -721379959, then to -721379959 * 1000003 in int arithmetic.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= amount.hashCode();
        h *= 1000003;
        h ^= count.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class LotteryPrizeMapper implements j.m_2 {
      @Override
      public GetMyPreviousWeekLotteryQuery.LotteryPrize a(j.n_2 reader) {
        // Indexes must follow RESPONSE_FIELDS: 0 is the typename string, 1 and 2 are custom-type
        // fields.
        final String typename = reader.b(RESPONSE_FIELDS[0]);
        final Object amount = reader.f((h.o_2.b_2) RESPONSE_FIELDS[1]);
        final Object count = reader.f((h.o_2.b_2) RESPONSE_FIELDS[2]);
        return new GetMyPreviousWeekLotteryQuery.LotteryPrize(typename, amount, count);
      }
    }
  }
}
