package com.qualaria.boredbutton;

import j.g_2;
import j.o_2;
import j.p_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.model.SchemaFieldType;

import nb.h_2;

/**
 * Fetches one gift card by id. The card itself may be null, and so may its brandName and
 * shortDescription.
 */
public final class GetGiftCardQuery implements h.m_2 {
  public static final String queryDocument = j.k_2.a("query GetGiftCard($id: UUID!) {\n"
      + "  getGiftcard(id: $id) {\n"
      + "    __typename\n"
      + "    brandName\n"
      + "    category\n"
      + "    countries\n"
      + "    currencyCodes\n"
      + "    disclosure\n"
      + "    id\n"
      + "    images\n"
      + "    name\n"
      + "    productId\n"
      + "    shortDescription\n"
      + "    skus\n"
      + "  }\n"
      + "}");
  public static final h.l_2 operationName = new h.l_2() {
    @Override
    public String name() {
      return "GetGiftCard";
    }
  };
  private final GetGiftCardVariables variables;

  /**
   * id is untyped here; GetGiftCardVariables later writes it as SchemaFieldType.UUID.
   */
  public GetGiftCardQuery(Object id) {
    p_2.b(id, "id == null");
    this.variables = new GetGiftCardVariables(id);
  }

  @Override
  public j.m_2 a() {
    return new GetGiftCardData.DataMapper();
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
    return "e753b05dcfc3b72648f2e93a89ae0449ea7347de088a6f0163d5a07a1903afbd";
  }

  @Override
  public Object f(h.k_2.b_2 data) {
    // Unchecked cast: data must come from the mapper that a() returns, or this throws
    // ClassCastException.
    return transformData((GetGiftCardData) data);
  }

  @Override
  public GetGiftCardVariables e() {
    return variables;
  }

  public GetGiftCardData transformData(GetGiftCardData data) {
    return data;
  }

  @Override
  public h.l_2 name() {
    return operationName;
  }

  public static final class GetGiftCardVariables extends h.k_2.c_2 {
    private final Object id;

    /**
     * Insertion-ordered and transient. c() exposes it only as an unmodifiable view.
     */
    private final transient Map valueMap = new LinkedHashMap();

    GetGiftCardVariables(Object id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    @Override
    public j.f b() {
      return new j.f() {
        @Override
        public void a(g_2 writer) {
          // Written as a UUID scalar to match $id: UUID! in queryDocument.
          writer.a("id", SchemaFieldType.UUID, id);
        }
      };
    }

    @Override
    public Map c() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class GetGiftCardData implements h.k_2.b_2 {
    /**
     * Passes true, so getGiftcard may be null. The argument map binds id to the query variable.
     */
    static final h.o_2[] FIELDS = new h.o_2[]{
        h.o_2.e("getGiftcard", "getGiftcard", new o_2(1)
            .b("id", new o_2(2)
                .b("kind", "Variable")
                .b("variableName", "id")
                .a())
            .a(),
            true, Collections.emptyList())
    };

    final GiftCard giftCard;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;

    public GetGiftCardData(GiftCard giftCard) {
      this.giftCard = giftCard;
    }

    public GiftCard getGiftCard() {
      return giftCard;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else if (o instanceof GetGiftCardData) {
        GetGiftCardData that = (GetGiftCardData) o;
        // giftCard can be null, so both equals and hashCode guard for it.
        return giftCard == null ? that.giftCard == null : giftCard.equals(that.giftCard);
      } else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        hashCodeCache = 1000003;
        hashCodeCache ^= (giftCard == null ? 0 : giftCard.hashCode());
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder sb = new StringBuilder("Data{");
        sb.append("getGiftcard=").append(giftCard);
        sb.append("}");
        toStringCache = sb.toString();
      }
      return toStringCache;
    }

    public static final class DataMapper implements j.m_2 {
      /**
       * One mapper instance is reused for every response this DataMapper reads.
       */
      final GiftCard.GiftCardMapper giftCardMapper = new GiftCard.GiftCardMapper();

      @Override
      public GetGiftCardQuery.GetGiftCardData a(j.n_2 responseReader) {
        final GiftCard giftCard = (GiftCard) responseReader.d(FIELDS[0], new j.n_2.c_2() {
          @Override
          public GiftCard a(j.n_2 reader) {
            return giftCardMapper.a(reader);
          }
        });
        return new GetGiftCardQuery.GetGiftCardData(giftCard);
      }
    }
  }

  public static class GiftCard {
    /**
     * Order here fixes the FIELDS[n] reads in GiftCardMapper. brandName and shortDescription pass
     * true and are the only fields the constructor leaves unchecked.
     */
    static final h.o_2[] FIELDS = new h.o_2[] {
        h.o_2.f("__typename", "__typename", null, false, Collections.emptyList()),
        h.o_2.f("brandName", "brandName", null, true, Collections.emptyList()),
        h.o_2.f("category", "category", null, false, Collections.emptyList()),
        h.o_2.d("countries", "countries", null, false, Collections.emptyList()),
        h.o_2.d("currencyCodes", "currencyCodes", null, false, Collections.emptyList()),
        h.o_2.f("disclosure", "disclosure", null, false, Collections.emptyList()),
        h.o_2.b("id", "id", null, false, SchemaFieldType.UUID, Collections.emptyList()),
        h.o_2.d("images", "images", null, false, Collections.emptyList()),
        h.o_2.f("name", "name", null, false, Collections.emptyList()),
        h.o_2.b("productId", "productId", null, false, SchemaFieldType.ID, Collections.emptyList()),
        h.o_2.f("shortDescription", "shortDescription", null, true, Collections.emptyList()),
        h.o_2.d("skus", "skus", null, false, Collections.emptyList())
    };
    final String typename;
    final String brandName;
    final String category;
    final List countries;
    final List currencyCodes;
    final String disclosure;
    final Object id;
    final List images;
    final String name;
    /**
     * Declared SchemaFieldType.ID in FIELDS but held as String. GiftCardMapper casts the value it
     * reads, so that cast throws ClassCastException if the reader returns another type.
     */
    final String productId;
    final String shortDescription;
    final List skus;
    private transient volatile String toStringCache;
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;

    public GiftCard(String typename, String brandName, String category, List countries, List currencyCodes, String disclosure, Object id, List images, String name, String productId, String shortDescription, List skus) {
      this.typename = (String) p_2.b(typename, "__typename == null");
      // May be null; it is stored as given.
      this.brandName = brandName;
      this.category = (String) p_2.b(category, "category == null");
      this.countries = (List) p_2.b(countries, "countries == null");
      this.currencyCodes = (List) p_2.b(currencyCodes, "currencyCodes == null");
      this.disclosure = (String) p_2.b(disclosure, "disclosure == null");
      this.id = p_2.b(id, "id == null");
      this.images = (List) p_2.b(images, "images == null");
      this.name = (String) p_2.b(name, "name == null");
      this.productId = (String) p_2.b(productId, "productId == null");
      // May be null; it is stored as given.
      this.shortDescription = shortDescription;
      this.skus = (List) p_2.b(skus, "skus == null");
    }

    public String brandName() {
      return brandName;
    }
    public String disclosure() {
      return disclosure;
    }
    public List images() {
      return images;
    }
    public String shortDescription() {
      return shortDescription;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else if (o instanceof GiftCard) {
        GiftCard that = (GiftCard) o;
        // brandName and shortDescription are compared null-safely, and every other field is
        // non-null after construction.
        return typename.equals(that.typename)
            &&
            (brandName == null ? that.brandName == null : brandName.equals(that.brandName))
            &&
            category.equals(that.category)
            && countries.equals(that.countries)
            && currencyCodes.equals(that.currencyCodes)
            && disclosure.equals(that.disclosure)
            && id.equals(that.id)
            && images.equals(that.images)
            && name.equals(that.name)
            && productId.equals(that.productId)
            &&
            (shortDescription == null ? that.shortDescription == null : shortDescription.equals(that.shortDescription))
            && skus.equals(that.skus);
      } else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        hashCodeCache = 1000003;
        hashCodeCache ^= typename.hashCode();
        // Same scheme as the other result types, with the two nullable fields adding 0 when null.
        hashCodeCache *= 1000003;
        hashCodeCache ^= (brandName == null ? 0 : brandName.hashCode());
        hashCodeCache *= 1000003;
        hashCodeCache ^= category.hashCode();
        hashCodeCache *= 1000003;
        hashCodeCache ^= countries.hashCode();
        hashCodeCache *= 1000003;
        hashCodeCache ^= currencyCodes.hashCode();
        hashCodeCache *= 1000003;
        hashCodeCache ^= disclosure.hashCode();
        hashCodeCache *= 1000003;
        hashCodeCache ^= id.hashCode();
        hashCodeCache *= 1000003;
        hashCodeCache ^= images.hashCode();
        hashCodeCache *= 1000003;
        hashCodeCache ^= name.hashCode();
        hashCodeCache *= 1000003;
        hashCodeCache ^= productId.hashCode();
        hashCodeCache *= 1000003;
        hashCodeCache ^= (shortDescription == null ? 0 : shortDescription.hashCode());
        hashCodeCache *= 1000003;
        hashCodeCache ^= skus.hashCode();
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        // The prefix follows the response field name getGiftcard, not this class name.
        StringBuilder sb = new StringBuilder("GetGiftcard{");
        sb.append("__typename=").append(typename).append(", ");
        sb.append("brandName=").append(brandName).append(", ");
        sb.append("category=").append(category).append(", ");
        sb.append("countries=").append(countries).append(", ");
        sb.append("currencyCodes=").append(currencyCodes).append(", ");
        sb.append("disclosure=").append(disclosure).append(", ");
        sb.append("id=").append(id).append(", ");
        sb.append("images=").append(images).append(", ");
        sb.append("name=").append(name).append(", ");
        sb.append("productId=").append(productId).append(", ");
        sb.append("shortDescription=").append(shortDescription).append(", ");
        sb.append("skus=").append(skus);
        sb.append("}");
        toStringCache = sb.toString();
      }
      return toStringCache;
    }

    public static final class GiftCardMapper implements j.m_2 {
      @Override
      public GetGiftCardQuery.GiftCard a(j.n_2 responseReader) {
        String typename = responseReader.b(FIELDS[0]);
        String brandName = responseReader.b(FIELDS[1]);
        String category = responseReader.b(FIELDS[2]);
        // countries and currencyCodes items are read as plain strings.
        List countries = responseReader.c(FIELDS[3], new j.n_2.b_2() {
          @Override
          public String a(j.n_2.a_2 listItemReader) {
            return listItemReader.readString();
          }
        });
        List currencyCodes = responseReader.c(FIELDS[4], new j.n_2.b_2() {
          @Override
          public String a(j.n_2.a_2 listItemReader) {
            return listItemReader.readString();
          }
        });
        String disclosure = responseReader.b(FIELDS[5]);
        Object id = responseReader.f((h.o_2.b_2) FIELDS[6]);
        // images and skus items are read as SchemaFieldType.JSON values and held as Object.
        List images = responseReader.c(FIELDS[7], new j.n_2.b_2() {
          @Override
          public Object a(j.n_2.a_2 listItemReader) {
            return listItemReader.a(SchemaFieldType.JSON);
          }
        });
        String name = responseReader.b(FIELDS[8]);
        // Cast to String although FIELDS declares SchemaFieldType.ID.
        String productId = (String) responseReader.f((h.o_2.b_2) FIELDS[9]);
        String shortDescription = responseReader.b(FIELDS[10]);
        List skus = responseReader.c(FIELDS[11], new j.n_2.b_2() {
          @Override
          public Object a(j.n_2.a_2 listItemReader) {
            return listItemReader.a(SchemaFieldType.JSON);
          }
        });
        return new GiftCard(typename, brandName, category, countries, currencyCodes, disclosure, id, images, name, productId, shortDescription, skus);
      }
    }
  }
}
