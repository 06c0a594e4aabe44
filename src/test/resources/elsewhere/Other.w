Dimension: (3, 2)
Speed: 1.0
