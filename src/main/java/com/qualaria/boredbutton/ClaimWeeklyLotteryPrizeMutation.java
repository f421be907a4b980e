package com.qualaria.boredbutton;

import j.g_2;
import j.o_2;
import j.p_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.model.ClaimStatus;
import model.CustomType;
import nb.h_2;

/**
 * Sends an id and an email and reads back one claimPrize object. The selection in
 * OPERATION_DOCUMENT, ClaimPrize.RESPONSE_FIELDS and ClaimPrizeMapper must list the same fields in
 * the same order.
 */
public final class ClaimWeeklyLotteryPrizeMutation implements h.j_2 {
  public static final String OPERATION_DOCUMENT = j.k_2.a("mutation ClaimWeeklyLotteryPrize($id: UUID!, $email: EmailAddress!) {\n"
      + "  claimPrize(id: $id, email: $email) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    userId\n"
      + "    lotteryTicketId\n"
      + "    year\n"
      + "    week\n"
      + "    prize\n"
      + "    status\n"
      + "    entries\n"
      + "  }\n"
      + "}");

  /**
   * Must stay equal to the operation name written in OPERATION_DOCUMENT.
   */
  public static final h.l_2 OPERATION_NAME = new h.l_2() {
    @Override
    public String name() {
      return "ClaimWeeklyLotteryPrize";
    }
  };

  private final ClaimWeeklyLotteryPrizeVariables variables;

  /**
   * Both values are kept as Object and their type is not checked here; they are later written as
   * the UUID and EMAILADDRESS custom scalars.
   */
  public ClaimWeeklyLotteryPrizeMutation(Object id, Object email) {
    p_2.b(id, "id == null");
    p_2.b(email, "email == null");
    variables = new ClaimWeeklyLotteryPrizeVariables(id, email);
  }

  @Override
  public h.l_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public String d() {
    return "af404faba538c7993f90f9266dabcb4da3f24320ec227560a9affcf42a9d6e6a";
  }

  @Override
  public String b() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public ClaimWeeklyLotteryPrizeMutation.ClaimWeeklyLotteryPrizeVariables e() {
    return variables;
  }

  @Override
  public j.m_2 a() {
    return new ClaimPrizeData.ClaimPrizeDataMapper();
  }

  @Override
  public h_2 c(boolean firstFlag, boolean secondFlag, h.q_2 config) {
    return j.h_2.a(this, firstFlag, secondFlag, config);
  }

  // Untyped entry point of the interface; hands the data on to wrapData.
  @Override
  public Object f(h.k_2.b_2 data) {
    return wrapData((ClaimPrizeData) data);
  }

  public ClaimPrizeData wrapData(ClaimPrizeData data) {
    return data;
  }

  public static final class ClaimWeeklyLotteryPrizeVariables extends h.k_2.c_2 {
    /**
     * Insertion order is kept, so c() lists id before email. Being transient, Java serialization
     * skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Object id;

    private final Object email;

    ClaimWeeklyLotteryPrizeVariables(Object id, Object email) {
      this.id = id;
      this.email = email;
      this.valueMap.put("id", id);
      this.valueMap.put("email", email);
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public j.f b() {
      return new j.f() {
        @Override
        public void a(final g_2 writer) {
          // The names "id" and "email" must match the $id and $email variables in
          // OPERATION_DOCUMENT and the variable references in ClaimPrizeData.RESPONSE_FIELDS.
          writer.a("id", CustomType.UUID, ClaimWeeklyLotteryPrizeVariables.this.id);
          writer.a("email", CustomType.EMAILADDRESS, ClaimWeeklyLotteryPrizeVariables.this.email);
        }
      };
    }
  }

  public static class ClaimPrizeData implements h.k_2.b_2 {
    /**
     * The argument map binds claimPrize's id and email arguments to the operation variables of the
     * same names, not to literal values.
     */
    static final h.o_2[] RESPONSE_FIELDS = {
        h.o_2.e("claimPrize", "claimPrize",
            new o_2(2)
                .b("id", new o_2(2)
                    .b("kind", "Variable")
                    .b("variableName", "id")
                    .a())
                .b("email", new o_2(2)
                    .b("kind", "Variable")
                    .b("variableName", "email")
                    .a())
                .a(), false, Collections.emptyList())
    };

    final ClaimPrize claimPrize;

    /**
     * toString and hashCode are computed once and kept; every field they read is final, so the
     * kept values cannot go stale. A race only makes two threads compute the same result.
     */
    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public ClaimPrizeData(ClaimPrize claimPrize) {
      this.claimPrize = (ClaimPrize) p_2.b(claimPrize, "claimPrize == null");
    }

    public ClaimPrize getClaimPrize() {
      return this.claimPrize;
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Data{"
            + "claimPrize=" + claimPrize
            + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ClaimPrizeData) {
        ClaimPrizeData that = (ClaimPrizeData) o;
        return this.claimPrize.equals(that.claimPrize);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: h = 1 * 1000003 ^ claimPrize.hashCode(), so a nested hash of 0 gives 1000003. The
      // flag is written after hashCode, so a thread that reads it as true also sees the stored
      // value.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= claimPrize.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class ClaimPrizeDataMapper implements j.m_2 {
      final ClaimPrize.ClaimPrizeMapper claimPrizeFieldMapper = new ClaimPrize.ClaimPrizeMapper();

      @Override
      public ClaimPrizeData a(j.n_2 reader) {
        // The single entry of RESPONSE_FIELDS; the nested object is built by the shared ClaimPrize
        // mapper.
        final ClaimPrize claimPrize = (ClaimPrize) reader.d(RESPONSE_FIELDS[0], new j.n_2.c_2() {
          @Override
          public ClaimPrize a(j.n_2 reader) {
            return claimPrizeFieldMapper.a(reader);
          }
        });
        return new ClaimPrizeData(claimPrize);
      }
    }
  }

  public static class ClaimPrize {
    /**
     * The mapper reads these by index, so inserting or moving an entry shifts every index in
     * ClaimPrizeMapper. Ids use the UUID scalar, year and week POSITIVEINT, prize and entries
     * NONNEGATIVEINT.
     */
    static final h.o_2[] RESPONSE_FIELDS = {
        h.o_2.f("__typename", "__typename", null, false, Collections.emptyList()),
        h.o_2.b("id", "id", null, false, CustomType.UUID, Collections.emptyList()),
        h.o_2.b("userId", "userId", null, false, CustomType.UUID, Collections.emptyList()),
        h.o_2.b("lotteryTicketId", "lotteryTicketId", null, false, CustomType.UUID, Collections.emptyList()),
        h.o_2.b("year", "year", null, false, CustomType.POSITIVEINT, Collections.emptyList()),
        h.o_2.b("week", "week", null, false, CustomType.POSITIVEINT, Collections.emptyList()),
        h.o_2.b("prize", "prize", null, false, CustomType.NONNEGATIVEINT, Collections.emptyList()),
        h.o_2.f("status", "status", null, false, Collections.emptyList()),
        h.o_2.b("entries", "entries", null, false, CustomType.NONNEGATIVEINT, Collections.emptyList())
    };

    final String typename;

    final Object id;

    final Object userId;

    final Object lotteryTicketId;

    final Object year;

    final Object week;

    final Object prize;

    final ClaimStatus status;

    final Object entries;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * equals and hashCode call methods on every field with no null check, so each field is
     * expected to be non-null.
     */
    public ClaimPrize(String typename, Object id, Object userId,
        Object lotteryTicketId, Object year, Object week,
        Object prize, ClaimStatus status, Object entries) {
      this.typename = (String) p_2.b(typename, "__typename == null");
      this.id = p_2.b(id, "id == null");
      this.userId = p_2.b(userId, "userId == null");
      this.lotteryTicketId = p_2.b(lotteryTicketId, "lotteryTicketId == null");
      this.year = p_2.b(year, "year == null");
      this.week = p_2.b(week, "week == null");
      this.prize = p_2.b(prize, "prize == null");
      this.status = (ClaimStatus) p_2.b(status, "status == null");
      this.entries = p_2.b(entries, "entries == null");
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

    public ClaimStatus getStatus() {
      return this.status;
    }

    public Object getEntries() {
      return (Object) this.entries;
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "ClaimPrize{"
            + "__typename=" + typename + ", "
            + "id=" + id + ", "
            + "userId=" + userId + ", "
            + "lotteryTicketId=" + lotteryTicketId + ", "
            + "year=" + year + ", "
            + "week=" + week + ", "
            + "prize=" + prize + ", "
            + "status=" + status + ", "
            + "entries=" + entries
            + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ClaimPrize) {
        ClaimPrize that = (ClaimPrize) o;
        // All nine fields count, including __typename, so equal data under a different typename is
        // not equal.
        return this.typename.equals(that.typename)
            && this.id.equals(that.id)
            && this.userId.equals(that.userId)
            && this.lotteryTicketId.equals(that.lotteryTicketId)
            && this.year.equals(that.year)
            && this.week.equals(that.week)
            && this.prize.equals(that.prize)
            && this.status.equals(that.status)
            && this.entries.equals(that.entries);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        // Each step multiplies by 1000003 and XORs in the next field, in declaration order; int
        // overflow wraps. With typename and id both hashing to 0, h is 1000003 after the first
        // field and wraps to -721379959 after the second.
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
        h ^= prize.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= entries.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class ClaimPrizeMapper implements j.m_2 {
      @Override
      public ClaimPrize a(j.n_2 reader) {
        // Indexes must follow RESPONSE_FIELDS; entries 0 and 7 are read as plain strings, the rest
        // through the custom-type field cast.
        final String typename = reader.b(RESPONSE_FIELDS[0]);
        final Object id = reader.f((h.o_2.b_2) RESPONSE_FIELDS[1]);
        final Object userId = reader.f((h.o_2.b_2) RESPONSE_FIELDS[2]);
        final Object lotteryTicketId = reader.f((h.o_2.b_2) RESPONSE_FIELDS[3]);
        final Object year = reader.f((h.o_2.b_2) RESPONSE_FIELDS[4]);
        final Object week = reader.f((h.o_2.b_2) RESPONSE_FIELDS[5]);
        final Object prize = reader.f((h.o_2.b_2) RESPONSE_FIELDS[6]);
        final ClaimStatus status;
        // A null status string gives a null status, which is passed on to the constructor
        // unchanged.
        String statusStr = reader.b(RESPONSE_FIELDS[7]);
        if (statusStr != null) {
          status = ClaimStatus.fromRawValue(statusStr);
        } else {
          status = null;
        }
        final Object entries = reader.f((h.o_2.b_2) RESPONSE_FIELDS[8]);
        return new ClaimPrize(typename, id, userId, lotteryTicketId, year, week, prize, status, entries);
      }
    }
  }
}
